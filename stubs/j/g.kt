package j

import android.os.Handler

/**
 * Stands in for appcompat's CascadingMenuPopup as io.sentry.b2 reads it (its fields are private
 * there): m the handler that runs delayed sub-menu actions, o the shown menus, as j.f entries.
 */
class g(@JvmField val m: Handler, @JvmField val o: MutableList<Any?>)
