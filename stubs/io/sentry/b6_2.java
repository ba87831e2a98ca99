// Stands in for sentry's SentryTracer.FinishStatus under its obfuscated name: a whether a finish
// was asked for, b the status it was asked with.
package io.sentry;

public final class b6_2 {
    public boolean a;
    public SpanStatus b;
}
