// Stands in for appcompat's ContextThemeWrapper as material's theme-overlay wrapper reads it
// (app.theme.ThemeOverlayHelper): a context wrapped in a theme, with the theme's resource id.
package themes;

import android.content.Context;

import androidx.appcompat.view.ContextThemeWrapper;

public class ThemedContextWrapper extends ContextThemeWrapper {
    public final int themeResId;

    public ThemedContextWrapper(Context base, int themeResId) {
        super(base, themeResId);
        this.themeResId = themeResId;
    }
}
