// Stands in for Tink's EngineWrapper: makes a JCE engine (cipher, message digest...) for an
// algorithm name, from the given provider or, when it is null, the default lookup.
package crypto;

import java.security.Provider;

public interface NullSafe {
    Object getInstance(String algorithm, Provider provider) throws java.security.GeneralSecurityException;
}
