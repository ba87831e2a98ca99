// Stands in for kotlin-reflect's ReflectClassUtil.getClassId under a decompiler's name: the class id
// of a Java class (nested classes relative to their outermost class, local and anonymous ones local).
package classids;

import naming.DottedName;
import naming.QualifiedClassName;

public final class ClassIds {
    private ClassIds() {
    }

    public static QualifiedClassName of(Class klass) {
        // Unlike kotlin-reflect, which also throws for primitive types, this stub lets them
        // through: a name such as int has no dot, so it becomes a top-level id in the root
        // package.
        if (klass.isArray()) {
            throw new IllegalArgumentException("Can't compute ClassId for array type: " + klass);
        }
        if (klass.getEnclosingMethod() != null || klass.getEnclosingConstructor() != null || klass.getSimpleName().isEmpty()) {
            return new QualifiedClassName(packageOf(klass), new DottedName(klass.getName().substring(prefixLength(klass))), true);
        }
        Class declaring = klass.getDeclaringClass();
        if (declaring == null) {
            return new QualifiedClassName(packageOf(klass), new DottedName(klass.getSimpleName()), false);
        }
        QualifiedClassName outer = of(declaring);
        return new QualifiedClassName(outer.packageName, new DottedName(outer.relativeName.name + "." + klass.getSimpleName()), outer.isLocal);
    }

    private static DottedName packageOf(Class klass) {
        String name = klass.getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? DottedName.ROOT : new DottedName(name.substring(0, dot));
    }

    private static int prefixLength(Class klass) {
        int dot = klass.getName().lastIndexOf('.');
        return dot < 0 ? 0 : dot + 1;
    }
}
