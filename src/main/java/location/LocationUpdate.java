package location;

/** A position as HomeObserver's location line (kind 3) reads it. */
public final class LocationUpdate {
    public final Coordinates coordinates;

    public LocationUpdate(Coordinates coordinates) {
        this.coordinates = coordinates;
    }
}
