package hex;

/** Stand-in for glide's Util hex helpers: the digit alphabet and the shared buffer for a SHA-256 digest. */
public final class HexDigits {
    public static final char[] alphabet = "0123456789abcdef".toCharArray();
    public static final char[] buffer = new char[64];

    private HexDigits() {
    }
}
