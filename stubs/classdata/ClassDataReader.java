package classdata;

import classfinder.KotlinClassResult;
import deserializer.ClassData;

/** Stand-in for kotlin-reflect's DeserializedDescriptorResolver: reads the ClassData of a found class. */
public class ClassDataReader {
    private final DeserializationComponents components = new DeserializationComponents();

    public DeserializationComponents getComponents() {
        return components;
    }

    public ClassData readClassData(KotlinClassResult kotlinClass) {
        return kotlinClass.javaClass.isAnnotationPresent(kotlin.Metadata.class) ? new ClassData() : null;
    }
}
