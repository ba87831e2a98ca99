/*
 * Matches no socket. Calling createAdapter directly still returns a new Hints adapter.
 */
package net.ralmero;

import javax.net.ssl.SSLSocket;

public final class UnsupportedSocketAdapterFactory implements SocketAdapterFactory {
    @Override
    public final boolean matchesSocket(SSLSocket sslSocket) {
        return false;
    }

    @Override
    public final SocketAdapter createAdapter(SSLSocket sslSocket) {
        return new Hints();
    }
}
