// Stands in for the obfuscated accessors of androidx.cardview's CardView that
// io.sentry.internal.debugmeta.c (CardView delegate role) reads: the shadow bounds and content
// padding rects, and the frame's own setPadding that CardView's override hides.
package androidx.cardview.widget;

import android.graphics.Rect;

import java.lang.reflect.Method;

public final class CardViewAccess {
    private CardViewAccess() {
    }

    public static Rect shadowBounds(CardView cardView) {
        return cardView.mShadowBounds;
    }

    public static Rect contentPadding(CardView cardView) {
        return cardView.mContentPadding;
    }

    /** CardView.super.setPadding, reached through the library's own accessor. */
    public static void setFramePadding(CardView cardView, int left, int top, int right, int bottom) {
        try {
            Method accessor = CardView.class.getDeclaredMethod("access$001", CardView.class, int.class, int.class, int.class, int.class);
            accessor.setAccessible(true);
            accessor.invoke(null, cardView, left, top, right, bottom);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
