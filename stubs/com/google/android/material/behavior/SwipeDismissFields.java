// Reads SwipeDismissBehavior's package-private drag helper for the settle runnable R8 moved out
// of this package (androidx.lifecycle.DispatchRunnable kind 1).
package com.google.android.material.behavior;

import dragging.SideSheetDragHelper;

public final class SwipeDismissFields {
    private SwipeDismissFields() {
    }

    /** The behavior's drag helper, or null while it has none. */
    public static SideSheetDragHelper dragHelper(SwipeDismissBehavior<?> behavior) {
        return behavior.viewDragHelper == null ? null : new SideSheetDragHelper(behavior.viewDragHelper);
    }
}
