package com.google.android.material.sidesheet

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.customview.widget.ViewDragHelper

/** Stands in for material's SideSheetBehavior (not in material 1.4.0): its drag helper i, state h and setStateInternal x. */
class SideSheetBehavior<V : View> : CoordinatorLayout.Behavior<V>() {
    /** The drag helper of the sheet, settled step by step. */
    class DragHelper(@JvmField val helper: ViewDragHelper) {
        fun continueSettling(): Boolean = helper.continueSettling(true)
    }

    @JvmField var i: DragHelper? = null
    @JvmField var h = 0

    fun x(state: Int) { h = state }
}
