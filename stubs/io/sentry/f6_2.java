// Stands in for sentry's Span under its obfuscated name: g whether it finished, b its end timestamp.
package io.sentry;

public class f6_2 {
    public boolean g;
    public Object b;
}
