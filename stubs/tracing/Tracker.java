package tracing;

/** Stand-in for the tracing library's per-extension tracker. */
public class Tracker {
}
