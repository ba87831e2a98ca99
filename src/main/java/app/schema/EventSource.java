package app.schema;

/** The source of events a TelemetryCallback keeps with its transform. */
public interface EventSource {
}
