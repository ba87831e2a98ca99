package gms;

/**
 * Stand-in for play-services' TelemetryLoggingOptions as the telemetry client holds them.
 */
public final class ClientOptions {
}
