package serialization;

/** Stand-in for kotlin-reflect's SerializerExtensionProtocol: the extension keys annotations are stored under. */
public class SerializerExtensionProtocol {
    /**
     * These keys are writable and start null, while kotlin-reflect's are read-only and set by its
     * constructor.
     */
    public Object constructorAnnotation;
    public Object classAnnotation;
    public Object functionAnnotation;
    public Object propertyAnnotation;
    public Object propertyGetterAnnotation;
    public Object propertySetterAnnotation;
    public Object enumEntryAnnotation;
    public Object compileTimeValue;
    public Object parameterAnnotation;
    public Object typeAnnotation;
    public Object typeParameterAnnotation;
}
