// Stands in for the BLE client library's analysis of a failed connection as SuspendTaskContinuation variant 3 (its GATT event
// handler, which nothing in the app starts) reads it.
package diagnostics;

public interface StatusAnalysis {
}
