// Stands in for androidx CardView's RoundRectDrawable (package-private there): the card's rounded
// background; radius is the shadow padding, shadowSize the corner radius, compatPadding and
// preventCornerOverlap say whether that padding is inset.
package card;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class CardBackgroundDrawable extends Drawable {
    public float radius;
    public float shadowSize;
    public boolean compatPadding;
    public boolean preventCornerOverlap;
    /**
     * No colour is ever set, so this draws Paint's default black; androidx paints the card's
     * background colour.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    private final RectF boundsF = new RectF();

    public void updateBounds(Rect bounds) {
        if (bounds == null) {
            bounds = getBounds();
        }
        boundsF.set(bounds.left, bounds.top, bounds.right, bounds.bottom);
        if (compatPadding) {
            float h = CardPadding.calculateHorizontalPadding(radius, shadowSize, preventCornerOverlap);
            float v = CardPadding.calculateVerticalPadding(radius, shadowSize, preventCornerOverlap);
            boundsF.inset(h, v);
        }
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        updateBounds(bounds);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRoundRect(boundsF, shadowSize, shadowSize, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Always OPAQUE in this stub; androidx's drawable reports TRANSLUCENT.
        return PixelFormat.OPAQUE;
    }
}
