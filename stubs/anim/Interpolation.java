package anim;

/** Stand-in for material's AnimationUtils.lerp, with the fraction between the two ends. */
public final class Interpolation {
    private Interpolation() {
    }

    public static int lerp(int start, float fraction, int end) {
        return start + Math.round(fraction * (end - start));
    }
}
