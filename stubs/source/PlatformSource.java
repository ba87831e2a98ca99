package source;

/**
 * Stand-in for the platform-specific value a versioned provider yields.
 */
public interface PlatformSource {
}
