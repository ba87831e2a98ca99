// Stands in for the holder of the shared location-result consumer that the first commit reads
// once for its class initialisation (app.alarm.ui.AlarmClickListener).
package app.location;

public final class LocationConsumers {
    public static final LoggingConsumer defaultConsumer = LoggingConsumer.ON_NEXT;

    private LocationConsumers() {
    }
}
