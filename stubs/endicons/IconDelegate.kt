package endicons

import android.widget.ImageView

/** Stands in for material's ClearTextEndIconDelegate: shows or hides the end icon. */
class IconDelegate(private val icon: ImageView) {
    fun animateIcon(show: Boolean) {
        icon.animate().alpha(if (show) 1f else 0f).start()
    }
}
