/*
 * Google Play services client-telemetry binding over BaseGmsClient. Its overrides supply the
 * service descriptor, start action, minimum service version, required features and request extras.
 * createServiceInterface turns the bound binder into a TelemetryServiceProxy, reusing a
 * same-process one when the binder already holds it. isTelemetryService always returns true, and
 * getServiceRequestExtras returns a new empty Bundle each call.
 */
package telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import app.verify.ApiFeature;

import binder.Features;

import binding.ContactFormBinding;

import connection.ConnectionListener;

import gms.BaseGmsClient;
import gms.ClientOptions;

public final class TelemetryServiceClient extends BaseGmsClient {
    public final ClientOptions options;

    public TelemetryServiceClient(final Context context, final Looper looper, final ContactFormBinding contactFormBinding, final ClientOptions options, final ConnectionListener connectionListener, final ConnectionListener connectionListener2) {
        // 270 goes to BaseGmsClient unchanged; options is kept only for getServiceRequestExtras.
        super(context, looper, 270, contactFormBinding, connectionListener, connectionListener2);
        this.options = options;
    }

    @Override
    public final int getMinServiceVersion() {
        return 203400000;
    }

    @Override
    public final IInterface createServiceInterface(final IBinder binder) {
        // A null binder yields null instead of a proxy.
        if (binder == null) {
            return null;
        }
        // queryLocalInterface returns an implementation in the same process, which is reused if it
        // is already a TelemetryServiceProxy. Otherwise a new proxy wraps the remote binder with
        // the same descriptor.
        final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        Object o;
        if (queryLocalInterface instanceof TelemetryServiceProxy) {
            o = queryLocalInterface;
        }
        else {
            o = new TelemetryServiceProxy(binder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 0);
        }
        return (IInterface)o;
    }

    @Override
    public final ApiFeature[] getApiFeatures() {
        return Features.REQUIRED;
    }

    @Override
    public final Bundle getServiceRequestExtras() {
        // getClass only makes a null options throw here; none of its values reach the Bundle.
        this.options.getClass();
        return new Bundle();
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean isTelemetryService() {
        return true;
    }
}
