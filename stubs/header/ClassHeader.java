// Stands in for kotlin-reflect's KotlinClassHeader under a decompiler's name: what a Kotlin class's
// metadata says.
package header;

import versions.FormatVersion;

/**
 * Unlike kotlin-reflect's KotlinClassHeader, this stub keeps no package name or serialized IR.
 */
public final class ClassHeader {
    public final HeaderKind kind;
    public final FormatVersion version;
    public final String[] data;
    public final String[] incompatibleData;
    public final String[] strings;
    public final String extraString;
    public final int extraInt;

    public ClassHeader(HeaderKind kind, FormatVersion version, String[] data, String[] incompatibleData, String[] strings, String extraString, int extraInt) {
        this.kind = kind;
        this.version = version;
        this.data = data;
        this.incompatibleData = incompatibleData;
        this.strings = strings;
        this.extraString = extraString;
        this.extraInt = extraInt;
    }
}
