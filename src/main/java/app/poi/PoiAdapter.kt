/*
 * Adapts a list of PoiData for an AdapterView, with one row per point showing a category icon, the
 * HTML-decoded name, a formatted distance and a tinted arrow. getView reuses rows through a
 * PoiViewHolder stored in the view's tag, so it only inflates a new row when convertView is null.
 * Each accessor catches exceptions and logs them with Logger2.w instead of throwing.
 */
package app.poi

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.domiedigital.geozen.R
import model.PoiData
import util.BackEventHelper
import work.trigger.Logger2
import java.util.Locale

class PoiAdapter(
    private val fragment: FragmentActivity,
    mList: ArrayList<PoiData>,
) : BaseAdapter() {

    private var pois: List<PoiData> = mList

    override fun getCount(): Int {
        return try {
            pois.size
        } catch (e: Exception) {
            Logger2.w(e)
            0
        }
    }

    /**
     * An out-of-range index is caught and logged, so callers get null instead of an exception.
     */
    override fun getItem(i: Int): Any? {
        return try {
            return pois[i]
        } catch (e: Exception) {
            Logger2.w(e)
            null
        }

    }

    override fun getItemId(i: Int): Long {
        return i.toLong()
    }

    override fun getView(i: Int, convertView: View?, viewGroup: ViewGroup): View {

        val context: Context = fragment
        var view = convertView

        try {
            val holder: PoiViewHolder
            // A new row is inflated without a parent and keeps its holder in the tag. Recycled
            // rows read the holder back from that tag, which assumes every convertView was built
            // here.
            if (convertView == null) {
                val mInflater = context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                view = mInflater.inflate(R.layout.v2_item_poi, null)
                holder = PoiViewHolder(view!!)
                view.tag = holder
            } else {
                holder = view!!.tag as PoiViewHolder
            }

            val taskItemName = holder.nameText

            // Drawable names use the lowercased category without the circumflex
            val resId = context.resources.getIdentifier(
                "list_" + (pois[i].category.lowercase(Locale.ROOT).replace("ô", "o")),
                "drawable",
                context.packageName,
            )

            // For example, the category "Hôtel" becomes the name list_hotel. getIdentifier returns
            // 0 when no drawable of that name exists.
            Glide
                .with(context)
                .load(resId)
                .into(holder.pictoImage!!)

            holder.arrowImage?.setColorFilter(
                context.getColor(R.color.main_color),
                android.graphics.PorterDuff.Mode.SRC_IN
            )

            taskItemName!!.text = Html.fromHtml(pois[i].name)
            holder.distanceText!!.text = BackEventHelper.formatDistance(pois[i].distance, context)

            // Marking the name selected lets a marquee ellipsize, if the layout sets one, scroll
            // long names.
            taskItemName.isSelected = true

        } catch (e: Exception) {
            Logger2.w(e)
        }

        return view!!
    }

    companion object {
        const val DEFAULT_TYPE = 0
    }
}
