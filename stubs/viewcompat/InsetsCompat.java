package viewcompat;

import androidx.core.view.WindowInsetsCompat;

/**
 * Stand-in for androidx.core's WindowInsetsCompat as ViewPager's insets listener uses it: the
 * wrapped insets (impl), the four system-window sides and a copy with other sides.
 */
public final class InsetsCompat {
    public final WindowInsetsCompat impl;

    public InsetsCompat(WindowInsetsCompat impl) {
        this.impl = impl;
    }

    public int left() {
        return impl.getSystemWindowInsetLeft();
    }

    public int top() {
        return impl.getSystemWindowInsetTop();
    }

    public int right() {
        return impl.getSystemWindowInsetRight();
    }

    public int bottom() {
        return impl.getSystemWindowInsetBottom();
    }

    public InsetsCompat replace(int left, int top, int right, int bottom) {
        return new InsetsCompat(impl.replaceSystemWindowInsets(left, top, right, bottom));
    }
}
