package api;

/**
 * Stand-in for play-services' Api.AbstractClientBuilder under its R8-merged name: kind picks the
 * Api it builds clients for (3: ClientTelemetry.API).
 */
public final class ApiConverter extends io.sentry.config.a_2 {
    public final int kind;

    public ApiConverter(int kind) {
        this.kind = kind;
    }
}
