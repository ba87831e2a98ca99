// Stands in for material's MaterialColors under the name the decompile gives it
// (app.ui.tint.ThemedCheckBox): a theme colour resolved for a view, and a colour laid over a
// surface colour at an alpha.
package com.google.crypto.tink.shaded.protobuf;

import android.view.View;

import com.google.android.material.color.MaterialColors;

public final class ColorUtils {
    private ColorUtils() {
    }

    public static int resolveColor(View view, int attr) {
        return MaterialColors.getColor(view, attr);
    }

    public static int compositeColor(int surfaceColor, float alpha, int color) {
        return MaterialColors.layer(surfaceColor, color, alpha);
    }
}
