// Stands in for material's BottomSheetDialog (newer than the served 1.4.0) under its obfuscated name,
// as TaggedDispatcher's insets listener reads it: m its behavior, p the sheet container, t its
// edge-to-edge callback.
package p5;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class e_2 extends BottomSheetDialog {
    public BottomSheetBehavior m;
    public FrameLayout p;
    public d_2 t;

    public e_2(Context context) {
        super(context);
    }
}
