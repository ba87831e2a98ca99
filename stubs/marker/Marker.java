// Stands in for an obfuscated marker interface (app.map.NoOpMarker implements it and adds nothing).
package marker;

public interface Marker {
}
