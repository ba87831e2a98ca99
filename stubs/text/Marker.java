package text;

/**
 * Stand-in for okhttp's MediaType.Companion as RecordingIdGenerator reads it (Tag.MARKER).
 */
public final class Marker {
}
