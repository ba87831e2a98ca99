package insets;

import graphics.InsetValues;

/**
 * Stand-in for androidx.core's WindowInsetsCompat.Impl: insets by type mask.
 */
public interface InsetsImpl {
    InsetValues getInsets(int typeMask);
}
