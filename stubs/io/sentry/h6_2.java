// Stands in for sentry's SpanFinishedCallback under its obfuscated name: f is told a span finished.
package io.sentry;

public interface h6_2 {
    void f(f6_2 span);
}
