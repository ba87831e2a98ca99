package deserializer;

import naming.ClassId;

/** Stand-in for kotlin-reflect's ClassDataFinder. */
public interface ClassDataFinder {
    ClassData findClassData(ClassId classId);
}
