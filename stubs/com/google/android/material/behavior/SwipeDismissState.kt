package com.google.android.material.behavior

import android.view.View

/**
 * Stands in for material's SwipeDismissBehavior as io.sentry.b2 reads it in its accessibility
 * dismiss action (the real class keeps these package-private): e the swipe direction, b the
 * dismiss listener.
 */
open class SwipeDismissState : SwipeDismissBehavior<View>() {
    @JvmField
    var e: Int = SWIPE_DIRECTION_ANY

    @JvmField
    var b: OnDismissListener? = null

    override fun setSwipeDirection(direction: Int) {
        super.setSwipeDirection(direction)
        e = direction
    }

    override fun setListener(listener: OnDismissListener?) {
        super.setListener(listener)
        b = listener
    }
}
