// Stands in for datatransport's EventStore under its obfuscated name; only its type is used.
package k4;

public interface d_2 {
}
