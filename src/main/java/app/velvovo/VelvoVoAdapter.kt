package app.velvovo

import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import androidx.fragment.app.FragmentActivity

import com.bumptech.glide.Glide
import com.domiedigital.geozen.R

import model.Category

import work.trigger.Logger2

/**
 * Row adapter over a mixed list; every item it draws must be a Category. The row whose key equals
 * selected's key is drawn in holo_red_dark.
 */
class VelvoVoAdapter(
    val context: FragmentActivity,
    val items:ArrayList<Any?>,
    val selected:Category?
) : BaseAdapter() {

    override fun getCount(): Int {
        var result = 0
        try {
            // Returns 0 if the list cannot be read, so the list view shows no rows.
            result = items.size
        } catch (ex:Exception){
            Logger2.w(ex)
        }
        return result
    }

    override fun getItem(position: Int): Any? {
        var result: Any? = null
        try {
            // An out-of-range position yields null instead of throwing.
            result = items[position]
        } catch (ex: Exception) {
            Logger2.w(ex)
        }
        return result
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var row = convertView
        try {
            val vh: ViewHolder
            val ai = context
            if (row == null) {
                val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                row = inflater.inflate(R.layout.v2_item_poi_filter, null)
                vh = ViewHolder()
                try {
                    vh.textView = row.findViewById(R.id.text_poi_filter)
                    vh.imageView = row.findViewById(R.id.image_poi_filter)
                } catch (ex: Exception) {
                    Logger2.w(ex)
                }
                row.tag = vh
            } else {
                // Recycled rows already carry the ViewHolder set on first inflate.
                vh = row.tag as ViewHolder
            }
            val item = items[position] as Category
            vh.textView?.text = item.label

            // With selected null, no row is highlighted, because item.key() is never null here.
            if (item.key == selected?.key) {
                vh.imageView?.setColorFilter( ai.getColor(android.R.color.holo_red_dark),
                    PorterDuff.Mode.SRC_IN)
            } else {
                vh.imageView?.setColorFilter( ai.getColor(R.color.main_color),
                    PorterDuff.Mode.SRC_IN)
            }
            // A key "Rhône" resolves to drawable "list_rhone". An unknown name gives resource id
            // 0.
            val rscId = ai.resources.getIdentifier("list_"+item.key.lowercase().replace("ô", "o"),
                "drawable", ai.packageName)
            Glide.with(ai).load(rscId).into(vh.imageView!!)
            if (item.key == selected?.key) {
                vh.textView?.setTextColor(ai.getColor(android.R.color.holo_red_dark))
                vh.imageView?.setColorFilter( ai.getColor(android.R.color.holo_red_dark),
                    PorterDuff.Mode.SRC_IN)
            } else {
                vh.textView!!.setTextColor(ai.getColor(R.color.main_color))
                vh.imageView?.setColorFilter( ai.getColor(R.color.main_color),
                    PorterDuff.Mode.SRC_IN)
            }
        } catch (ex:Exception){
            Logger2.w(ex)
        }
        return row!!
    }
}
