package sheets

import com.google.android.material.sidesheet.SideSheetBehavior

/** Stands in for material's SideSheetBehavior.StateSettlingTracker: the state to settle to and whether its runnable is posted. */
class SideSheetState(@JvmField val owner: SideSheetBehavior<*>) {
    @JvmField var posted = false
    @JvmField var targetState = 0

    fun settleTo(state: Int) {
        targetState = state
        owner.x(state)
    }
}
