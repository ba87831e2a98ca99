// Stands in for kotlin-reflect's ReadKotlinClassHeaderAnnotationVisitor under a decompiler's name:
// what the class's annotations said (metadata version, kind, data, strings, extras); KINDS maps the
// old per-kind annotations to their kind, unless IGNORE_KINDS.
package header;

import java.util.HashMap;
import java.util.Map;

import naming.DottedName;
import naming.QualifiedClassName;

public final class HeaderReader {
    public static final boolean IGNORE_KINDS = "true".equals(System.getProperty("kotlin.ignore.old.metadata"));
    public static final Map<QualifiedClassName, HeaderKind> KINDS = new HashMap<>();

    static {
        DottedName internal = new DottedName("kotlin.jvm.internal");
        KINDS.put(new QualifiedClassName(internal, new DottedName("KotlinClass"), false), HeaderKind.CLASS);
        KINDS.put(new QualifiedClassName(internal, new DottedName("KotlinFileFacade"), false), HeaderKind.FILE_FACADE);
        KINDS.put(new QualifiedClassName(internal, new DottedName("KotlinMultifileClass"), false), HeaderKind.MULTIFILE_CLASS);
        KINDS.put(new QualifiedClassName(internal, new DottedName("KotlinMultifileClassPart"), false), HeaderKind.MULTIFILE_CLASS_PART);
        KINDS.put(new QualifiedClassName(internal, new DottedName("KotlinSyntheticClass"), false), HeaderKind.SYNTHETIC_CLASS);
    }

    public int[] metadataVersion;
    public String extraString;
    public int extraInt;
    public String[] data;
    public String[] strings;
    public String[] incompatibleData;
    public HeaderKind kind;
    public String[] extraData;
}
