/*
 * Registers a security provider named "AndroidKeyStore" so that JCA lookups of that key store, or
 * of an AES key generator under it, get in-memory versions. Both engines share one static map from
 * alias to key. The generator stores each key it makes under its spec's alias, and the store
 * reads, lists and deletes entries in that map, so a key is found by any later store instance in
 * the same JVM. Streams are ignored and certificates are unsupported.
 */
package io.sentry

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStore
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey

/**
 * Test-only "AndroidKeyStore" provider (Robolectric has none): the key store keeps secret keys in
 * memory, and the AES key generator makes a software key of the spec's size and stores it under
 * the spec's alias, which is what MasterKey and Tink ask of the platform one.
 */
class TestAndroidKeyStore : Provider("AndroidKeyStore", 1.0, "test key store") {
    /**
     * The JCA creates these engines reflectively from the class names given here.
     */
    init {
        put("KeyStore.AndroidKeyStore", Store::class.java.name)
        put("KeyGenerator.AES", AesKeyGenerator::class.java.name)
    }

    class Store : KeyStoreSpi() {
        /**
         * The password is ignored; an unknown alias gives null.
         */
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        /**
         * Reports the time of the call, not when the key was stored.
         */
        override fun engineGetCreationDate(alias: String): Date? = if (keys.containsKey(alias)) Date() else null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<Certificate>?) {
            keys[alias] = key
        }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<Certificate>?) =
            throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) {
            keys.remove(alias)
        }
        /**
         * Enumerates a copy of the aliases, so later changes to the map do not affect an
         * enumeration already returned.
         */
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys.toList())
        override fun engineContainsAlias(alias: String): Boolean = keys.containsKey(alias)
        override fun engineSize(): Int = keys.size
        override fun engineIsKeyEntry(alias: String): Boolean = keys.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String): Boolean = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        /**
         * Load and store are no-ops, so KeyStore.load(null) succeeds and keys live only in the
         * map.
         */
        override fun engineStore(stream: OutputStream?, password: CharArray?) {}
        override fun engineLoad(stream: InputStream?, password: CharArray?) {}
    }

    class AesKeyGenerator : KeyGeneratorSpi() {
        private var spec: KeyGenParameterSpec? = null

        override fun engineInit(random: SecureRandom?) = throw UnsupportedOperationException()
        override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) {
            // Only a KeyGenParameterSpec is accepted; any other spec throws ClassCastException.
            spec = params as KeyGenParameterSpec
        }
        override fun engineInit(keysize: Int, random: SecureRandom?) = throw UnsupportedOperationException()
        override fun engineGenerateKey(): SecretKey {
            // Generating a key before the spec init throws a NullPointerException here.
            val spec = spec!!
            val generator = KeyGenerator.getInstance("AES")
            // The size comes from the spec; for example, a spec size of 256 gives a 256-bit AES
            // key.
            generator.init(spec.keySize)
            val key = generator.generateKey()
            keys[spec.keystoreAlias] = key
            return key
        }
    }

    companion object {
        /**
         * Static, so it outlives each store and test in the JVM; only engineDeleteEntry removes
         * entries.
         */
        private val keys = HashMap<String, Key>()

        /** Registers the provider once per JVM. */
        fun install() {
            // Checked by name, so repeated calls add only one provider; addProvider places it last
            // in preference order.
            if (Security.getProvider("AndroidKeyStore") == null) {
                Security.addProvider(TestAndroidKeyStore())
            }
        }
    }
}
