/*
 * Wraps the platform's default X509 trust manager and forwards the client, server and
 * accepted-issuer checks to it, so the API clients get the same verdicts as the system trust
 * store. The delegate is looked up once, in the constructor; the three overrides only pass their
 * arguments through.
 */
package app.di2;

import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * The trust manager the API clients build their SSL context with; kind is the client it serves.
 * It checks certificates against the platform's trusted roots.
 */
public final class CustomTrustManager implements X509TrustManager {
    public final int kind;
    private final X509TrustManager platform;

    public CustomTrustManager(int kind) {
        this.kind = kind;
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the platform's default trusted roots.
            factory.init((KeyStore) null);
            X509TrustManager found = null;
            // If the factory returns several X509 trust managers, the last one wins.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    found = (X509TrustManager) manager;
                }
            }
            this.platform = found;
        } catch (Exception e) {
            // A missing algorithm or a failing init becomes an unchecked IllegalStateException
            // that carries the original cause.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        platform.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        platform.checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return platform.getAcceptedIssuers();
    }
}
