/*
 * Hostname verifier installed on the shared client that delegates every check to the platform
 * default from HttpsURLConnection, so a host passes exactly when that default verifier accepts it
 * for the session.
 */
package app.banished;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import okhttp3.OkHttpClient;

/* SSL hostname verifier that defers to the platform's default hostname verification. */
public final class PlatformHostnameVerifier implements HostnameVerifier {
    public final int mode;

    public PlatformHostnameVerifier(int i) {
        this.mode = i;
    }

    @Override
    public final boolean verify(String hostname, SSLSession session) {
        // Any mode value, including values other than 0, reaches the same default verifier.
        switch (this.mode) {
            case 0:
                OkHttpClient client = HttpClients.client;
                return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
            default:
                return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }
    }
}
