package viewcompat;

import android.view.View;

/** Stand-in for androidx.core's OnApplyWindowInsetsListener, on InsetsCompat. */
public interface OnInsetsListener {
    InsetsCompat onApplyWindowInsets(View view, InsetsCompat insets);
}
