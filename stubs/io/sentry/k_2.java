// Stands in for an obfuscated sentry span observer: d is told a span finished.
package io.sentry;

public interface k_2 {
    void d(f6_2 span);
}
