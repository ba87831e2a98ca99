package media;

/** Stand-in for the supplier interface whose get() PlayServicesHelper implements. */
public interface MediaInitializer {
    Object get();
}
