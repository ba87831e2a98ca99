package gms;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import app.verify.ApiFeature;

import binding.ContactFormBinding;

import connection.ConnectionListener;

/**
 * Stand-in for play-services' GmsClient as a service client subclasses it: what it is built with and
 * what it tells about the service it binds.
 */
public abstract class BaseGmsClient {
    public final Context context;
    public final Looper looper;
    public final int serviceId;
    public final ContactFormBinding settings;
    public final ConnectionListener connectedListener;
    public final ConnectionListener failedListener;

    /**
     * This constructor only stores its arguments and checks none of them, unlike play-services'
     * client, which throws when the context or looper is null.
     */
    public BaseGmsClient(Context context, Looper looper, int serviceId, ContactFormBinding settings,
            ConnectionListener connectedListener, ConnectionListener failedListener) {
        this.context = context;
        this.looper = looper;
        this.serviceId = serviceId;
        this.settings = settings;
        this.connectedListener = connectedListener;
        this.failedListener = failedListener;
    }

    public abstract int getMinServiceVersion();

    public abstract IInterface createServiceInterface(IBinder binder);

    public abstract ApiFeature[] getApiFeatures();

    public abstract Bundle getServiceRequestExtras();

    public abstract String getServiceDescriptor();

    public abstract String getStartServiceAction();

    public abstract boolean isTelemetryService();
}
