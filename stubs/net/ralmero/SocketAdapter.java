package net.ralmero;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

/**
 * Stand-in for okhttp-android's SocketAdapter (not in okhttp-jvm): whether it handles a socket
 * (isSupported(socket), okhttp's matchesSocket), whether the platform has it (isApi29OrLater,
 * okhttp's isSupported()), the ALPN protocol negotiated, and setting the ALPN protocols.
 */
public interface SocketAdapter {
    boolean isSupported(SSLSocket socket);

    String getSelectedProtocol(SSLSocket socket);

    boolean isApi29OrLater();

    void configureProtocols(SSLSocket socket, String hostname, List protocols) throws IOException;
}
