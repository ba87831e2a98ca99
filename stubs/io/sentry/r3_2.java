// Stands in for sentry's ScopeCallback under its obfuscated name: e runs with the scope.
package io.sentry;

public interface r3_2 {
    void e(x0_2 scope);
}
