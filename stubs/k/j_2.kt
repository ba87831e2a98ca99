package k

import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPresenter

/**
 * Stands in for the two fields of appcompat's ActionMenuPresenter that io.sentry.b2 reads as its
 * popup-presenter callback (both are protected in the real class): j the root menu, l the
 * presenter's own callback.
 */
class j_2 {
    @JvmField
    var j: MenuBuilder? = null

    @JvmField
    var l: MenuPresenter.Callback? = null
}
