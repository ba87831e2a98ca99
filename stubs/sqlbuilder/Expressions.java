/** Stands in for the contacts query library's list builder (listOf). */
package sqlbuilder;

import java.util.Arrays;
import java.util.List;

public final class Expressions {
    public static List list(Object... items) {
        return Arrays.asList(items);
    }
}
