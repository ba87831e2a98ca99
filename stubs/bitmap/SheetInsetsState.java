package bitmap;

/**
 * Stand-in for the bottom sheet whose insets are applied: its behavior and whether gesture
 * insets count.
 */
public final class SheetInsetsState {
    public Object behavior;
    public boolean handleGestureInsets;
}
