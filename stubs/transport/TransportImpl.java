// Stands in for datatransport's TransportImpl (MultiHolder kind 22, which the decompile names
// app.bridge.RecordPasswordBinding there): a transport to one context, in one encoding, with the
// transformer that turns an event into its payload.
package transport;

import encoder.Encoding;

public final class TransportImpl {
    public final TransportContext transportContext;
    public final Encoding encoding;
    public final Object transformer;
    public final TransportRuntime runtime;

    public TransportImpl(TransportContext transportContext, Encoding encoding, Object transformer, TransportRuntime runtime) {
        this.transportContext = transportContext;
        this.encoding = encoding;
        this.transformer = transformer;
        this.runtime = runtime;
    }
}
