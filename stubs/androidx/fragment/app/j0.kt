package androidx.fragment.app

/** Stands in for a menu-provider entry of a toolbar's menu host (io.sentry.b2 kind 13): a.p tells whether it handled the item. */
class j0(@JvmField val a: Provider) {
    interface Provider {
        fun p(): Boolean
    }
}
