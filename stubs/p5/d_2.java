// Stands in for material's BottomSheetDialog.EdgeToEdgeCallback (newer than the served 1.4.0) under
// its obfuscated name: while the sheet reaches under the status bar it pads its top by the overlap;
// e takes the window it belongs to.
package p5;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class d_2 extends BottomSheetBehavior.BottomSheetCallback {
    private final View bottomSheet;
    private final WindowInsetsCompat insets;
    private final int initialPaddingTop;
    public Window window;

    public d_2(View bottomSheet, WindowInsetsCompat insets) {
        this.bottomSheet = bottomSheet;
        this.insets = insets;
        this.initialPaddingTop = bottomSheet.getPaddingTop();
    }

    public void e(Window window) {
        this.window = window;
    }

    @Override
    public void onStateChanged(View sheet, int newState) {
        pad(sheet);
    }

    @Override
    public void onSlide(View sheet, float slideOffset) {
        pad(sheet);
    }

    private void pad(View sheet) {
        int insetTop = insets.getSystemWindowInsetTop();
        int top = initialPaddingTop + (sheet.getTop() < insetTop ? insetTop - sheet.getTop() : 0);
        bottomSheet.setPadding(bottomSheet.getPaddingLeft(), top, bottomSheet.getPaddingRight(), bottomSheet.getPaddingBottom());
    }
}
