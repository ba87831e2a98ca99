/*
 * Client built on BaseClient. Its static API descriptor is created once under the name
 * ClientTelemetry.API from an ApiConverter and a MapFactory, and the constructor only forwards its
 * arguments to BaseClient.
 */
package telemetry;

import android.app.Activity;
import android.content.Context;

import app.bridge.TypeSystemHolder;
import app.map.MapFactory;

import api.ApiConverter;

import client.BaseClient;
import client.ConnectionCallbacks;
import client.ConnectionFailedListener;

public final class TelemetryClient extends BaseClient {
    public static final TypeSystemHolder API;

    static {
        // Created in the static initializer, so every use of TelemetryClient.API refers to the
        // same descriptor instance.
        API = new TypeSystemHolder("ClientTelemetry.API", new ApiConverter(3), new MapFactory(22));
    }

    public TelemetryClient(final Context context, final Activity activity, final TypeSystemHolder typeSystemHolder, final ConnectionCallbacks connectionCallbacks, final ConnectionFailedListener connectionFailedListener) {
        super(context, activity, typeSystemHolder, connectionCallbacks, connectionFailedListener);
    }
}
