package numbers;

import kotlin.text.CharsKt;

/**
 * Stand-in for kotlin's checkRadix: throws when radix is outside 2..36.
 */
public final class RadixChecks {
    private RadixChecks() {
    }

    public static int checkRadix(int radix) {
        return CharsKt.checkRadix(radix);
    }
}
