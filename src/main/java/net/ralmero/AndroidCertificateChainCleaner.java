/*
 * Validates a server's certificate chain for a hostname through the Android trust manager
 * extensions and returns the chain they verify. A rejected chain is rethrown as
 * SSLPeerUnverifiedException, which keeps the original as its cause. Equality and hashing depend
 * only on the identity of the trust manager.
 */
package net.ralmero;

import android.net.http.X509TrustManagerExtensions;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

public final class AndroidCertificateChainCleaner extends okhttp3.internal.tls.CertificateChainCleaner {
    public final X509TrustManager trustManager;
    public final X509TrustManagerExtensions extensions;

    public AndroidCertificateChainCleaner(X509TrustManager trustManager, X509TrustManagerExtensions extensions) {
        this.trustManager = trustManager;
        this.extensions = extensions;
    }

    @Override
    public final boolean equals(Object other) {
        // Compares trust managers by reference, which matches identityHashCode in hashCode. The
        // extensions field plays no part in equality.
        return other instanceof AndroidCertificateChainCleaner && ((AndroidCertificateChainCleaner) other).trustManager == this.trustManager;
    }

    @Override
    public final List clean(List chain, String hostname) {
        // Every element of the list must be an X509Certificate, or the array store fails.
        Object[] arrayOfByteArrays = chain.toArray(new X509Certificate[0]);
        X509Certificate[] arrayOfByteArray2 = (X509Certificate[]) arrayOfByteArrays;
        try {
            // Always passes "RSA" as the auth type, whatever key the server actually used.
            List list = extensions.checkServerTrusted(arrayOfByteArray2, "RSA", hostname);
            return list;
        } catch (CertificateException e) {
            SSLPeerUnverifiedException exception = new SSLPeerUnverifiedException(e.getMessage());
            // The cause is set separately because this exception type only takes a message.
            exception.initCause(e);
            throw sneakyThrow(exception);
        }
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this.trustManager);
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so the compiler asks for no throws
        // clause. The RuntimeException return type lets callers write "throw sneakyThrow(e)", so
        // the compiler sees the branch end.
        throw (T) thrown;
    }
}
