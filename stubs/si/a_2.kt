package si

import android.content.Context
import android.graphics.Bitmap
import org.osmdroid.views.overlay.FolderOverlay

/**
 * Stands in for osmdroid-bonuspack's RadiusMarkerClusterer (bonuspack is not served): a folder
 * of markers, drawn one by one without grouping. e (the cluster icon) and f are set by
 * EmergencyMapFragment and kept; without grouping nothing draws them.
 */
class a_2(context: Context?) : FolderOverlay() {
    @JvmField var e: Bitmap? = null
    @JvmField var f: Int = 0
}
