package resolve;

import descriptors.ClassKind;
import descriptors.ClassSymbol;

/** Stand-in for kotlin-reflect's DescriptorUtils kind checks. */
public final class DescriptorChecks {
    /** The companion-object marker the decompiled caller reads before isKind; it carries nothing. */
    public static final int marker = 0;

    private DescriptorChecks() {
    }

    public static boolean isKind(ClassSymbol classSymbol, ClassKind kind) {
        return classSymbol.getKind() == kind;
    }
}
