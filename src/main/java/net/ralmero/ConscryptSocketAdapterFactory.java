/*
 * Matches only sockets that Conscrypt recognizes as its own, and only while
 * ContactClickListener.supported is true. For those sockets it builds a ContactClickListener
 * adapter.
 */
package net.ralmero;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public final class ConscryptSocketAdapterFactory implements SocketAdapterFactory {
    @Override
    public final boolean matchesSocket(SSLSocket sslSocket) {
        return ContactClickListener.supported && Conscrypt.isConscrypt(sslSocket);
    }

    @Override
    public final SocketAdapter createAdapter(SSLSocket sslSocket) {
        // Returns a new adapter on each call. The socket argument is not used.
        return new ContactClickListener();
    }
}
