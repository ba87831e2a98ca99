package font;

import android.graphics.Typeface;

/**
 * Stand-in for a font load result: status (0 = loaded) and the typeface.
 */
public final class FontResult {
    public final int status;
    public final Typeface typeface;

    public FontResult(int status, Typeface typeface) {
        this.status = status;
        this.typeface = typeface;
    }
}
