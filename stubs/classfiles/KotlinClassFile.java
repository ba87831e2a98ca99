// Stands in for kotlin-reflect's ReflectKotlinClass under a decompiler's name: a class with its
// Kotlin header.
package classfiles;

import header.ClassHeader;

public final class KotlinClassFile {
    public final Class klass;
    public final ClassHeader header;

    public KotlinClassFile(Class klass, ClassHeader header) {
        this.klass = klass;
        this.header = header;
    }
}
