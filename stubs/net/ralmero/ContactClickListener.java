package net.ralmero;

import java.util.List;

import javax.net.ssl.SSLSocket;

import okhttp3.internal.platform.ConscryptPlatform;
import okhttp3.internal.platform.Platform;

import org.conscrypt.Conscrypt;

/**
 * Stand-in for okhttp-android's ConscryptSocketAdapter: ALPN and session tickets through Conscrypt
 * on Conscrypt sockets; supported tells whether Conscrypt is usable here.
 */
public final class ContactClickListener implements SocketAdapter {
    public static final boolean supported = ConscryptPlatform.Companion.isSupported();

    @Override
    public boolean isSupported(SSLSocket socket) {
        return Conscrypt.isConscrypt(socket);
    }

    @Override
    public String getSelectedProtocol(SSLSocket socket) {
        return isSupported(socket) ? Conscrypt.getApplicationProtocol(socket) : null;
    }

    @Override
    public boolean isApi29OrLater() {
        return supported;
    }

    @Override
    public void configureProtocols(SSLSocket socket, String hostname, List protocols) {
        if (isSupported(socket)) {
            Conscrypt.setUseSessionTickets(socket, true);
            List<String> names = Platform.Companion.alpnProtocolNames(protocols);
            Conscrypt.setApplicationProtocols(socket, names.toArray(new String[0]));
        }
    }
}
