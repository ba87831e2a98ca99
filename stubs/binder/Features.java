package binder;

import app.verify.ApiFeature;

/**
 * Stand-in for play-services' feature table of the client-telemetry service: CLIENT_TELEMETRY v1.
 */
public final class Features {
    public static final ApiFeature[] REQUIRED = {new ApiFeature("CLIENT_TELEMETRY", 1L)};

    private Features() {
    }
}
