// Stands in for kotlin-stdlib's AutoCloseable.close helper under a decompiler's name.
package closing;

public final class Closer {
    private Closer() {
    }

    public static void close(AutoCloseable closeable) throws Exception {
        closeable.close();
    }
}
