// Stands in for datatransport's ClientHealthMetricsStore under its obfuscated name; only its type is used.
package k4;

public interface c {
}
