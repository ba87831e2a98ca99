// Stands in for material's R.styleable.MaterialCalendarItem (the calendar item style attributes).
package attrs;

public final class StyleAttrs {
    public static final int[] STYLEABLE = com.google.android.material.R.styleable.MaterialCalendarItem;

    private StyleAttrs() {
    }
}
