// Stands in for an empty marker interface under an invented name (app.common.Placeholder).
package markers;

public interface Marker {
}
