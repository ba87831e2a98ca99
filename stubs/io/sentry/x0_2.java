// Stands in for sentry's IScope under its obfuscated name, with the members b4.b_2 calls: D the
// session, z a transaction callback, L/x set and read the screen, p the replay id, y the
// propagation context.
package io.sentry;

public interface x0_2 {
    e6_2 D();

    void z(dh.b_2 callback);

    void L(String screen);

    String x();

    void p(io.sentry.protocol.SentryId replayId);

    void y(app.bridge.m_2 propagationContext);
}
