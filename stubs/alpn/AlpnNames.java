package alpn;

import java.util.List;

import okhttp3.internal.platform.Platform;

/**
 * Stand-in for okhttp's Platform.alpnProtocolNames: the protocols' ALPN names, HTTP/1.0 left out.
 */
public final class AlpnNames {
    private AlpnNames() {
    }

    public static List<String> namesOf(List protocols) {
        return Platform.Companion.alpnProtocolNames(protocols);
    }
}
