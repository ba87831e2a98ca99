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
    public int peekHeightMin;

    /** The peek height follows the gesture inset when it is larger than the set minimum. */
    public void P() {
        peekHeight = Math.max(peekHeightMin, m + v);
    }
}
