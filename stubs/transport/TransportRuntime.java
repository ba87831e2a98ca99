// Stands in for datatransport's TransportRuntime under the name the decompile gives it
// (MultiHolder kind 22): set up once with the application context, it hands out a factory per
// destination. Nothing is uploaded from here.
package transport;

import android.content.Context;

import backend.Destinations;

public final class TransportRuntime {
    private static volatile TransportRuntime instance;

    public final Context context;

    private TransportRuntime(Context context) {
        this.context = context;
    }

    public static void initialize(Context context) {
        if (instance == null) {
            synchronized (TransportRuntime.class) {
                if (instance == null) {
                    instance = new TransportRuntime(context.getApplicationContext());
                }
            }
        }
    }

    public static TransportRuntime getInstance() {
        TransportRuntime runtime = instance;
        if (runtime == null) {
            throw new IllegalStateException("Not initialized!");
        }
        return runtime;
    }

    public TransportFactoryImpl newFactory(Destinations destination) {
        return new TransportFactoryImpl(destination.supportedEncodings, new TransportContext(destination.name), this);
    }
}
