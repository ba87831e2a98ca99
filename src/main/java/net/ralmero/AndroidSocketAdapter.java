/*
 * Drives application-protocol negotiation on sockets that Android's SSLSockets accepts as its own.
 * Before the handshake, configureProtocols turns on session tickets and writes the ALPN names into
 * the socket's parameters. After the handshake, getSelectedProtocol reads back the protocol that
 * was chosen.
 */
package net.ralmero;

import alpn.AlpnNames;

import android.net.ssl.SSLSockets;
import android.os.Build;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

import platform.PlatformInfo;

public final class AndroidSocketAdapter implements SocketAdapter {
    @Override
    public final boolean isSupported(SSLSocket socket) {
        return SSLSockets.isSupportedSocket(socket);
    }

    @Override
    public final String getSelectedProtocol(SSLSocket socket) {
        try {
            String selectedProtocol = socket.getApplicationProtocol();
            // An empty or null protocol means none was negotiated, and both are reported as null.
            if (selectedProtocol == null || selectedProtocol.equals("")) {
                return null;
            }
            return selectedProtocol;
        } catch (UnsupportedOperationException e) {
            // Sockets that cannot report a protocol are treated as having none.
            return null;
        }
    }

    @Override
    public final boolean isApi29OrLater() {
        PlatformInfo platformInfo = PlatformInfo.INSTANCE;
        // True on API level 29 or later.
        return Build.VERSION.SDK_INT >= 29;
    }

    @Override
    public final void configureProtocols(SSLSocket socket, String hostname, List protocols) throws IOException {
        try {
            SSLSockets.setUseSessionTickets(socket, true);
            SSLParameters sslParameters = socket.getSSLParameters();
            PlatformInfo platformInfo = PlatformInfo.INSTANCE;
            // Converts the protocol list to its ALPN names, in the same order.
            Object[] arrayOfByteArrays = AlpnNames.namesOf(protocols).toArray(new String[0]);
            sslParameters.setApplicationProtocols((String[]) arrayOfByteArrays);
            // Changes to the parameters object take effect only once it is set back on the socket.
            socket.setSSLParameters(sslParameters);
        } catch (IllegalArgumentException e) {
            // Android's IllegalArgumentException is rethrown as IOException, so callers handle a
            // single checked type.
            throw new IOException("Android internal error", e);
        }
    }
}
