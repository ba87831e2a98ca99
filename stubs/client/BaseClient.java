package client;

import android.app.Activity;
import android.content.Context;

import app.bridge.TypeSystemHolder;

/**
 * Stand-in for play-services' GoogleApi: the context (the application's), the calling activity,
 * the Api it serves, its options and settings.
 */
public class BaseClient {
    public final Context context;
    public final Activity activity;
    public final TypeSystemHolder api;
    public final ConnectionCallbacks options;
    public final ConnectionFailedListener settings;

    public BaseClient(Context context, Activity activity, TypeSystemHolder api, ConnectionCallbacks options,
            ConnectionFailedListener settings) {
        this.context = context.getApplicationContext();
        this.activity = activity;
        this.api = api;
        this.options = options;
        this.settings = settings;
    }
}
