package platform;

/**
 * Stand-in for okhttp's Platform.Companion as AndroidSocketAdapter reads it (INSTANCE, unused there).
 */
public final class PlatformInfo {
    public static final PlatformInfo INSTANCE = new PlatformInfo();

    private PlatformInfo() {
    }
}
