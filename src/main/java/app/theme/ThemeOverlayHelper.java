/*
 * Wraps a Context so a view's materialThemeOverlay takes effect, layering styles in a fixed order:
 * the wrapper built with the overlay id, then any enforcement styles, then the view's own
 * android:theme or theme attribute. Because each applyStyle forces its values, later layers
 * override earlier ones.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.domiedigital.geozen.R;

import themes.ThemedContextWrapper;

public abstract class ThemeOverlayHelper {

    /**
     * Index order matters: slot 0 is android:theme and slot 1 the app theme, and they are read
     * back in that order below.
     */
    public static final int[] THEME_ATTRS =
            new int[] {android.R.attr.theme, R.attr.theme};
    public static final int[] THEME_OVERLAY_ATTRS =
            new int[] {R.attr.materialThemeOverlay};

    public static Context wrapContext(
            Context context,
            AttributeSet attrs,
            int defStyleAttr,
            int defStyleRes) {
        int[] themeEnforcementAttrs = new int[0];
        // An empty style list means no enforcement styles are resolved, only the overlay and the
        // view theme.
        return wrapContextWithStyles(context, attrs, defStyleAttr, defStyleRes, themeEnforcementAttrs);
    }

    public static Context wrapContextWithStyles(
            Context context,
            AttributeSet attrs,
            int defStyleAttr,
            int defStyleRes,
            int[] styleIds) {
        int[] themeOverlayIdHolder = {0};

        TypedArray themeAttributes =
                context.obtainStyledAttributes(
                        attrs, THEME_OVERLAY_ATTRS, defStyleAttr, defStyleRes);

        themeOverlayIdHolder[0] = themeAttributes.getResourceId(0, 0);

        themeAttributes.recycle();

        int themeOverlayId = themeOverlayIdHolder[0];
        boolean alreadyWrapped = (context instanceof ThemedContextWrapper)
                && ((ThemedContextWrapper) context).themeResId == themeOverlayId;
        // Returns the context unchanged when no overlay is set or it is already a wrapper for that
        // exact overlay, so repeated calls do not nest wrappers.
        if (themeOverlayId == 0 || alreadyWrapped) {
            return context;
        }

        ThemedContextWrapper wrappedContext = new ThemedContextWrapper(context, themeOverlayId);

        // Resolve the theme enforcement styles from the original context
        int[] themeEnforcementAttrs = new int[styleIds.length];
        if (styleIds.length > 0) {
            // Each styleIds entry is resolved against attrs and the default style; entries that
            // resolve to nothing read as 0 and are skipped in the next loop.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, styleIds, defStyleAttr, defStyleRes);
            for (int i = 0; i < styleIds.length; i++) {
                themeEnforcementAttrs[i] = typedArray.getResourceId(i, 0);
            }
            typedArray.recycle();
        }
        // Apply every resolved enforcement style to the wrapped theme
        for (int themeEnforcementAttr : themeEnforcementAttrs) {
            if (themeEnforcementAttr != 0) {
                wrappedContext.getTheme().applyStyle(themeEnforcementAttr, true);
            }
        }

        // Apply the android:theme attribute of the original context, or else its theme attribute,
        // to the wrapped theme.
        TypedArray themeArray = context.obtainStyledAttributes(attrs, THEME_ATTRS);
        int androidThemeId = themeArray.getResourceId(0, 0);
        int appThemeId = themeArray.getResourceId(1, 0);
        themeArray.recycle();
        int themeId = androidThemeId;
        // android:theme wins; with ids 0 and a nonzero app theme the app theme is used, and two
        // zeros apply nothing.
        if (themeId == 0) {
            themeId = appThemeId;
        }

        if (themeId != 0) {
            wrappedContext.getTheme().applyStyle(themeId, true);
        }
        return wrappedContext;
    }
}
