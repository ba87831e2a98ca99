package j

import android.view.MenuItem
import androidx.appcompat.view.menu.MenuBuilder

/**
 * Stands in for appcompat CascadingMenuPopup's hover action: it closes the menu shown after the
 * hovered one, then opens the hovered item's sub-menu when the item is enabled and has one
 * (4 is MenuBuilder's keep-open-on-sub-menu flag).
 */
class e_2(
    @JvmField val callback: Any?,
    @JvmField val next: f?,
    @JvmField val item: MenuItem,
    @JvmField val menu: MenuBuilder
) : Runnable {
    override fun run() {
        next?.b?.close(false)
        if (item.isEnabled && item.hasSubMenu()) {
            menu.performItemAction(item, 4)
        }
    }
}
