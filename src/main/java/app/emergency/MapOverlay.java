package app.emergency;

import org.osmdroid.views.MapView;

public final class MapOverlay extends dj.c {

    public final MapFragment screen;

    /**
     * Keeps the owning screen so that overlay callbacks can reach it.
     */
    public MapOverlay(MapFragment screen, MapView mapView) {
        super(mapView);
        this.screen = screen;
    }

}
