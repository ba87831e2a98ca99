package markers;

/** Stand-in for play services' Api.ClientKey: the key an Api's client is found under. */
public interface SourceMarker {
}
