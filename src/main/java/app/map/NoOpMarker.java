/*
 * Marker implementation that adds no members of its own.
 */
package app.map;

import marker.Marker;

public final class NoOpMarker implements Marker {
}
