package app.velvovo

import android.widget.ImageView
import android.widget.TextView

/** Views of one row of the category filter grid (v2_item_poi_filter). */
class ViewHolder {
    var textView: TextView? = null
    var imageView: ImageView? = null
}
