package headers;

/**
 * Stand-in for okhttp's isSensitiveHeader: headers whose values are kept out of messages.
 */
public final class HeaderNames {
    private HeaderNames() {
    }

    public static boolean isSensitive(String name) {
        return name.equalsIgnoreCase("Authorization") || name.equalsIgnoreCase("Cookie")
                || name.equalsIgnoreCase("Proxy-Authorization") || name.equalsIgnoreCase("Set-Cookie");
    }
}
