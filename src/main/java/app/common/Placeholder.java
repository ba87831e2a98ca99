package app.common;

import markers.Marker;

/**
 * Declares no members of its own; it only implements Marker.
 */
public final class Placeholder implements Marker {
}
