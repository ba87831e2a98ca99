/*
 * Adapts a list of MenuItems to bottom-sheet rows. Each row shows the item's title, its icon if it
 * has one, and its enabled state. A ViewHolder kept in each row's tag lets recycled views skip
 * inflation. Disabled menu items are reported as disabled positions, so the list does not treat
 * them as clickable.
 */
package t7

import android.graphics.drawable.Drawable
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.domiedigital.geozen.R
import com.kennyc.bottomsheet.adapters.ViewHolder

class b_2(context: ContextThemeWrapper, items: List<MenuItem>) : BaseAdapter() {
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private val items: List<MenuItem> = items

    /**
     * Returning false makes the list call isEnabled for each position, which follows the item's
     * own enabled flag.
     */
    override fun areAllItemsEnabled(): Boolean = false

    override fun getCount(): Int = this.items.size

    override fun getItem(position: Int): Any = this.items.get(position)

    /**
     * The menu item's id is widened to Long, so callers can tell which item was chosen.
     */
    override fun getItemId(position: Int): Long = this.items.get(position).itemId.toLong()

    override fun isEnabled(position: Int): Boolean = this.items.get(position).isEnabled

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val item: MenuItem = this.items.get(position)
        val iconDrawable: Drawable? = item.icon
        val holder: ViewHolder
        if (convertView == null) {
            val itemView: View = this.inflater.inflate(R.layout.bottom_sheet_list_item, parent, false)
            holder = ViewHolder(itemView)
            itemView.setTag(holder)
        } else {
            val tag = convertView.getTag()
            // This depends on every recycled view having come from this adapter's inflate branch,
            // which sets the tag.
            holder = tag as ViewHolder
        }

        val textView: TextView = holder.a
        val iconView: ImageView = holder.b
        iconView.setImageDrawable(iconDrawable)
        // GONE, rather than INVISIBLE, leaves no space for the icon when an item has none.
        iconView.setVisibility(if (iconDrawable == null) View.GONE else View.VISIBLE)
        textView.setText(item.title)
        // The text is dimmed to match the position's disabled state.
        textView.setEnabled(item.isEnabled)
        // The returned view comes from the holder, not directly from convertView or itemView.
        return holder.c
    }
}
