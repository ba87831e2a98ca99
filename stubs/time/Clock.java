// Stands in for an obfuscated clock: milliseconds since boot, deep sleep included.
package time;

public interface Clock {
    long elapsedRealtime();
}
