/*
 * Builds ClassIds without kotlin-reflect's array and local-class checks.
 */
package classref;

import naming.ClassId;

/** Stand-in for kotlin-reflect's ReflectClassUtil.classId: the ClassId of a Java class. */
public final class ClassReferences {
    private ClassReferences() {
    }

    public static ClassId classIdOf(Class<?> javaClass) {
        Package pkg = javaClass.getPackage();
        String packageName = pkg == null ? "" : pkg.getName();
        String name = javaClass.getName();
        String relative = packageName.isEmpty() ? name : name.substring(packageName.length() + 1);
        return new ClassId(packageName, relative.replace('$', '.'));
    }
}
