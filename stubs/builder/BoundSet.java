package builder;

import java.util.LinkedHashSet;

/** Stand-in for kotlin's SetBuilder as the upper-bound eraser fills it: the bounds found, in order. */
public class BoundSet extends LinkedHashSet<Object> {
}
