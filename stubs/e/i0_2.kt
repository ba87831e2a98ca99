package e

import android.view.Window

/** Stands in for appcompat ToolbarActionBar's menu-item listener (io.sentry.b2 kind 13): h is the action bar, whose b is the window callback. */
class i0_2(@JvmField val h: ActionBar) {
    class ActionBar(@JvmField val b: Window.Callback)
}
