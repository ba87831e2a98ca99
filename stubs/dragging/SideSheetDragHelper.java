// Stands in for the settle step of androidx.customview's ViewDragHelper as R8 left it for
// SwipeDismissBehavior's settle runnable (androidx.lifecycle.DispatchRunnable kind 1).
package dragging;

import androidx.customview.widget.ViewDragHelper;

public final class SideSheetDragHelper {
    private final ViewDragHelper helper;

    public SideSheetDragHelper(ViewDragHelper helper) {
        this.helper = helper;
    }

    /** One settle step with callbacks deferred, as the settle runnable takes it; true while still settling. */
    public boolean continueSettling() {
        return helper.continueSettling(true);
    }
}
