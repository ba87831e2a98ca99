// Stands in for an obfuscated sentry scope callback that takes a propagation context: g.
package io.sentry;

public interface m3_2 {
    void g(app.bridge.m_2 context);
}
