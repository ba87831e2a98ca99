package net.ralmero;

import javax.net.ssl.SSLSocket;

/**
 * Stand-in for okhttp-android's DeferredSocketAdapter.Factory: whether a socket is this factory's,
 * and the adapter for it.
 */
public interface SocketAdapterFactory {
    boolean matchesSocket(SSLSocket sslSocket);

    SocketAdapter createAdapter(SSLSocket sslSocket);
}
