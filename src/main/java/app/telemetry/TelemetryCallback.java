/*
 * Pairs an EventSource with a TelemetryLambda transform and passes arity 5 to Lambda; this class
 * only stores the two.
 */
package app.telemetry;

import app.functions.Observer;
import kotlin.jvm.internal.Lambda;
import app.schema.EventSource;

public final class TelemetryCallback extends Lambda implements Observer {
    public final EventSource source;
    public final TelemetryLambda transform;

    public TelemetryCallback(EventSource source, TelemetryLambda transform) {
        super(5);
        this.source = source;
        this.transform = transform;
    }
}
