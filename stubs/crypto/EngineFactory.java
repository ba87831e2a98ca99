package crypto;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

/** Stand-in for Tink's EngineWrapper: makes a JCE engine for an algorithm and optional provider. */
public interface EngineFactory {
    Object getCryptoInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException;
}
