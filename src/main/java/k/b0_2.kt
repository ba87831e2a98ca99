package k

import android.content.Context
import android.view.View
import androidx.appcompat.view.menu.MenuBuilder

/**
 * Stands in for appcompat's PopupMenu as RecordOptionsListener and io.sentry.b2 use it (the real
 * class keeps these package-private): b is the menu, c the item-click listener. As in the real
 * popup, the menu's callback is set here; it is an io.sentry.b2 over this popup, which hands the
 * selected item to the listener's record actions. It lives in the app's source root, not stubs/,
 * because it and io.sentry.b2 need each other (stubs/ must build without the app files).
 */
class b0_2(context: Context, @JvmField val anchor: View) {
    @JvmField
    val b: MenuBuilder = MenuBuilder(context)

    @JvmField
    var c: Any? = null

    init {
        b.setCallback(io.sentry.b2(0, this))
    }
}
