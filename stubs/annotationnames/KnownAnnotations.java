// Stands in for kotlin-reflect's JvmAnnotationNames under a decompiler's name: kotlin.Metadata and
// the serialized-IR annotation read beside it.
package annotationnames;

import naming.DottedName;

public final class KnownAnnotations {
    public static final DottedName METADATA = new DottedName("kotlin.Metadata");
    public static final DottedName OLD_METADATA = new DottedName("kotlin.jvm.internal.SerializedIr");

    private KnownAnnotations() {
    }
}
