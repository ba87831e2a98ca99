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

    /** Each fix the overlay receives becomes the screen's lastLocation, from which distances are measured. */
    @Override
    public void onLocationChanged(android.location.Location location, org.osmdroid.views.overlay.mylocation.IMyLocationProvider source) {
        super.onLocationChanged(location, source);
        screen.setLastLocation(location);
    }

}
