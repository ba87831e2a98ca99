/*
 * Implements a list adapter that inflates bottom-sheet rows. Rows are built or recycled through a
 * ViewHolder stored in the view tag, but any non-null entry throws ClassCastException in both
 * getItem and getView.
 */
package t7

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.domiedigital.geozen.R
import com.kennyc.bottomsheet.adapters.ViewHolder

class a_2(context: ContextThemeWrapper, apps: List<*>) : BaseAdapter() {

    private val inflater = LayoutInflater.from(context)
    /**
     * Resolved once from the theme wrapper in init, then applied to every newly inflated row.
     */
    private val textColor: Int
    private val layoutResource: Int = R.layout.bottom_sheet_list_item
    private val apps = apps

    override fun hasStableIds(): Boolean = false

    override fun getCount(): Int = apps.size

    // The item type is never instantiated: any non-null entry fails the cast.
    override fun getItem(position: Int): Any? {
        if (apps[position] != null) {
            throw ClassCastException()
        }
        return null
    }

    /**
     * Every position reports id 0, which matches hasStableIds returning false.
     */
    override fun getItemId(position: Int): Long = 0

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val holder: ViewHolder
        if (apps[position] != null) {
            throw ClassCastException()
        }
        if (convertView != null) {
            val tag = convertView.getTag()
            // A recycled row reuses the holder that the inflate branch stored as its tag.
            holder = tag as ViewHolder
        } else {
            val v: View = this.inflater.inflate(this.layoutResource, parent, false)
            holder = ViewHolder(v)
            // Only fresh rows get the color. Recycled rows keep the color set when they were first
            // inflated.
            holder.a.setTextColor(this.textColor)
            v.setTag(holder)
        }
        // Binding the (always null) item fails here.
        throw NullPointerException()
    }

    init {
        textColor = context.getColor(R.color.black_85)
    }
}
