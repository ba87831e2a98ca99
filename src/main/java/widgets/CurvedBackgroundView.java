/*
 * Fills a shape that starts at the bottom-left corner of the view. When the view is not flat, two
 * cubic curves rise to a peak at the top centre and fall back to the bottom-right, forming a hump.
 * When it is flat, only a move is added, so nothing is filled. Without a fill colour, the paint
 * uses -1, which is opaque white.
 */
package widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.widget.RelativeLayout;

import com.domiedigital.geozen.R;

import checks.Checks;

public final class CurvedBackgroundView extends RelativeLayout {

    public int width;
    public int height;
    public final Paint paint = new Paint(1);
    public final Path path = new Path();
    public boolean flat;
    public Integer fillColor;

    public CurvedBackgroundView(Context context, int i) {
        super(context, null, 0);
        this.paint.setStrokeWidth(0.0f);
        this.paint.setAntiAlias(true);
        this.paint.setStyle(Paint.Style.FILL);
        this.fillColor = Integer.valueOf(i);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Checks.checkArgumentNotNull(canvas, "canvas");
        Integer num = this.fillColor;
        int intValue = num != null ? num.intValue() : -1;
        this.paint.setColor(intValue);
        this.path.reset();
        this.path.moveTo(0.0f, this.height);
        if (!this.flat) {
            // Control points use integer division of the view size.
            int width = this.width;
            // For example, with width 102 and height 40, 102/4 is 25 and 25*3 is 75. The first
            // curve goes from (0,40) to (51,0) with controls at x 25, and the second goes on to
            // (102,40) with controls at x 75, not 76.5.
            this.path.cubicTo(width / 4, this.height, width / 4, 0.0f, width / 2, 0.0f);
            int fullWidth = this.width;
            float x1 = fullWidth / 4 * 3;
            float x2 = fullWidth / 4 * 3;
            int height = this.height;
            this.path.cubicTo(x1, 0.0f, x2, height, fullWidth, height);
        }
        canvas.drawPath(this.path, this.paint);
    }

    @Override
    public final void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        setBackgroundColor(getContext().getColor(R.color.space_transparent));
    }
}
