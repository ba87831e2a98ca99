package j

import androidx.appcompat.view.menu.MenuBuilder

/** Stands in for appcompat's CascadingMenuInfo: b is the menu shown at that level. */
class f(@JvmField val b: MenuBuilder)
