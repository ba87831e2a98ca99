/*
 * A check box that can tint its button with colors taken from theme attributes.
 * setUseMaterialThemeColors turns this on or off, and the tint list is built once and kept in
 * cachedTintList. onAttachedToWindow applies the tint again when the flag is set but the button
 * has no tint.
 */
package app.ui.tint;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import com.domiedigital.geozen.R;
import com.google.crypto.tink.shaded.protobuf.ColorUtils;

import androidx.appcompat.widget.AppCompatCheckBox;

public final class ThemedCheckBox extends AppCompatCheckBox {
    public ColorStateList cachedTintList;
    public boolean useMaterialThemeColors;

    private ColorStateList getMaterialThemeColorsTintList() {
        // Built on first use only, so the theme colors are resolved once per view.
        if (cachedTintList == null) {
            int[] colors = new int[STATE_SETS.length];
            int colorControlActivated = ColorUtils.resolveColor(this, R.attr.colorControlActivated);
            int colorOnSurface = ColorUtils.resolveColor(this, R.attr.colorOnSurface);
            int colorSurface = ColorUtils.resolveColor(this, R.attr.colorSurface);

            // Each entry is combined with colorSurface, at the same index as its STATE_SETS entry.
            // Enabled+checked uses weight 1.0 with colorControlActivated, enabled+unchecked uses
            // 0.54 with colorOnSurface, and both disabled states use 0.38.
            colors[0] = ColorUtils.compositeColor(colorSurface, 1.0F, colorControlActivated);
            colors[1] = ColorUtils.compositeColor(colorSurface, 0.54F, colorOnSurface);
            colors[2] = ColorUtils.compositeColor(colorSurface, 0.38F, colorOnSurface);
            colors[3] = ColorUtils.compositeColor(colorSurface, 0.38F, colorOnSurface);
            
            cachedTintList = new ColorStateList(STATE_SETS, colors);
        }
        return cachedTintList;
    }

    public ThemedCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // enabled+checked, enabled+unchecked, disabled+checked, disabled+unchecked
    public static final int[][] STATE_SETS = new int[][]{new int[]{16842910, 16842912}, new int[]{16842910, -16842912}, new int[]{-16842910, 16842912}, new int[]{-16842910, -16842912}};

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (useMaterialThemeColors && getButtonTintList() == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean useThemeColors) {
        useMaterialThemeColors = useThemeColors;
        if (useThemeColors) {
            setButtonTintList(getMaterialThemeColorsTintList());
        } else {
            // Turning the flag off clears the button tint outright rather than restoring any
            // earlier tint.
            setButtonTintList(null);
        }
    }

}
