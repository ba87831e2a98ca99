package net.ralmero;

import java.util.List;

import javax.net.ssl.SSLSocket;

import okhttp3.internal.platform.BouncyCastlePlatform;

/**
 * Stand-in for okhttp-android's BouncyCastleSocketAdapter. BouncyCastle's JSSE is not in the app, so
 * no socket is one of its BCSSLSockets: it handles none, reports no protocol and sets none.
 */
public final class Hints implements SocketAdapter {
    public static final boolean supported = BouncyCastlePlatform.Companion.isSupported();

    @Override
    public boolean isSupported(SSLSocket socket) {
        return false;
    }

    @Override
    public String getSelectedProtocol(SSLSocket socket) {
        return null;
    }

    @Override
    public boolean isApi29OrLater() {
        return supported;
    }

    @Override
    public void configureProtocols(SSLSocket socket, String hostname, List protocols) {
    }
}
