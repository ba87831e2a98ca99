package util

import android.content.Context
import android.location.LocationManager
import androidx.core.location.LocationManagerCompat

/** Whether location (GPS or network) is switched on in the device settings. */
fun Context.isLocationEnabled(): Boolean {
    val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
    return LocationManagerCompat.isLocationEnabled(locationManager)
}
