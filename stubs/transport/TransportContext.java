// Stands in for datatransport's TransportContext (MultiHolder kind 22): the backend events go to.
package transport;

public final class TransportContext {
    public final String backendName;

    public TransportContext(String backendName) {
        this.backendName = backendName;
    }
}
