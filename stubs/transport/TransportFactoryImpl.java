// Stands in for datatransport's TransportFactoryImpl (MultiHolder kind 22, which the decompile names
// app.bridge.RecordPasswordBinding there): the encodings, context and runtime a transport is made of.
package transport;

import java.util.Set;

public final class TransportFactoryImpl {
    public final Set<?> supportedEncodings;
    public final TransportContext transportContext;
    public final TransportRuntime runtime;

    TransportFactoryImpl(Set<?> supportedEncodings, TransportContext transportContext, TransportRuntime runtime) {
        this.supportedEncodings = supportedEncodings;
        this.transportContext = transportContext;
        this.runtime = runtime;
    }
}
