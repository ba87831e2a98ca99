package bitmap;

/**
 * Stand-in for the inset state of material's BottomSheetBehavior under its obfuscated field names,
 * as the sheet's insets listener (io.sentry.internal.debugmeta.c) reads and writes them: w inset top,
 * o/p/q padding from the bottom/left/right system insets, s/t/u margins from the left/right/top
 * insets, v inset bottom, m gesture inset bottom; P() recomputes the peek height.
 */
public class BottomSheetBehavior {
    public int w;
    public boolean o;
    public int v;
    public boolean p;
    public boolean q;
    public boolean s;
    public boolean t;
    public boolean u;
    public int m;
    public int peekHeight;
    public int peekHeightGestureInsetBuffer;
    public int calculatedPeekHeight;

    /**
     * As material's calculatePeekHeight for a fixed peek height: above a gesture inset the sheet
     * peeks at least that inset plus the buffer, else the peek height plus the bottom inset.
     */
    public void P() {
        calculatedPeekHeight = m > 0 ? Math.max(peekHeight, m + peekHeightGestureInsetBuffer) : peekHeight + v;
    }
}
