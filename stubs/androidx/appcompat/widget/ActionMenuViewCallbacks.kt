package androidx.appcompat.widget

import android.content.Context
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPresenter

/**
 * Stands in for appcompat's ActionMenuView as io.sentry.b2 kind 13 reads it: the real class keeps
 * both callbacks private, so this one also keeps them readable as C (menu-builder callback) and
 * H (item-click listener).
 */
open class ActionMenuViewCallbacks(context: Context) : ActionMenuView(context) {
    @JvmField
    var C: MenuBuilder.Callback? = null

    @JvmField
    var H: Any? = null

    override fun setMenuCallbacks(pcb: MenuPresenter.Callback?, mcb: MenuBuilder.Callback?) {
        super.setMenuCallbacks(pcb, mcb)
        C = mcb
    }

    override fun setOnMenuItemClickListener(listener: OnMenuItemClickListener?) {
        super.setOnMenuItemClickListener(listener)
        H = listener
    }
}
