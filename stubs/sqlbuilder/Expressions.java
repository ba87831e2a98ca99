package sqlbuilder;

import java.util.Arrays;
import java.util.List;

/** Stands in for the contacts query library's list builder (listOf). */
public final class Expressions {
    public static List list(Object... items) {
        return Arrays.asList(items);
    }
}
