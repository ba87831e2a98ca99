package insets;

import android.view.View;

/**
 * Stand-in for material's ViewUtils.OnApplyWindowInsetsListener.
 */
public interface SplashscreenViewModel {
    InsetsSnapshot applyWindowInsets(View view, InsetsSnapshot insets);
}
