package app.functions;

/** The function type a TelemetryCallback stands for; it declares nothing of its own. */
public interface Observer {
}
