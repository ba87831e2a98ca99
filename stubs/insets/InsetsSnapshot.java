package insets;

import graphics.InsetValues;

/**
 * Stand-in for androidx.core's WindowInsetsCompat: its impl and the system-window bottom inset.
 */
public final class InsetsSnapshot {
    public final InsetsImpl impl;

    public InsetsSnapshot(InsetsImpl impl) {
        this.impl = impl;
    }

    public int getBottomInset() {
        return impl.getInsets(7).bottom;
    }
}
