package app.emergency;

import org.osmdroid.views.MapView;

public final class MapOverlay extends org.osmdroid.views.overlay.mylocation.MyLocationNewOverlay {

    public final EmergencyMapFragment screen;

    /**
     * Keeps the owning screen so that overlay callbacks can reach it.
     */
    public MapOverlay(EmergencyMapFragment screen, MapView mapView) {
        super(mapView);
        this.screen = screen;
    }

}
