// Stands in for Tink's EngineWrapper for KeyFactory under an obfuscated name: a KeyFactory for the
// algorithm, from the given provider or, when it is null, the default lookup.
package io.sentry.hints;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

public interface h_2 {
    Object createKeyFactory(String algorithm, Provider provider) throws NoSuchAlgorithmException;
}
