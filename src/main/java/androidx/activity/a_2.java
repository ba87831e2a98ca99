/*
 * Wraps each platform BackEvent getter in a method that first rejects a null event. It also offers
 * one factory that builds a BackEvent from touch coordinates, progress and swipe edge.
 * BackEventCompat reads through the single instance held in the static field.
 */
package androidx.activity;

import android.window.BackEvent;

import checks.Checks;

public final class a_2 {
    public static final a_2 a = new a_2();

    public final BackEvent a(float touchX, float touchY, float progress, int swipeEdge) {
        return new BackEvent(touchX, touchY, progress, swipeEdge);
    }

    public final float b(BackEvent backEvent) {
        Checks.checkNotNull(backEvent, "backEvent");
        return backEvent.getProgress();
    }

    public final int c(BackEvent backEvent) {
        Checks.checkNotNull(backEvent, "backEvent");
        return backEvent.getSwipeEdge();
    }

    public final float d(BackEvent backEvent) {
        Checks.checkNotNull(backEvent, "backEvent");
        return backEvent.getTouchX();
    }

    public final float e(BackEvent backEvent) {
        Checks.checkNotNull(backEvent, "backEvent");
        return backEvent.getTouchY();
    }
}
