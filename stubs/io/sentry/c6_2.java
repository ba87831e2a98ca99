// Stands in for sentry's SentryTracer under its obfuscated name: q the span observer, f the finish
// status, r the transaction options, c the child spans; l restarts the idle timer, t finishes.
package io.sentry;

import java.util.List;

public abstract class c6_2 {
    public k_2 q;
    public b6_2 f;
    public o6_2 r;
    public List<f6_2> c;

    public abstract void l();

    public abstract void t(SpanStatus status, SentryDate timestamp);
}
