package types.error;

/** Stand-in for kotlin-reflect's ErrorTypeKind: why a type is an error type, with its message format. */
public enum ErrorKind {
    INTERSECTION_OF_ERROR_TYPES("Intersection of error types %s"),
    ERROR_CONSTANT_VALUE("Error constant value %s"),
    NOT_FOUND_CLASS("Class %s was not found");

    public final String debugMessage;

    ErrorKind(String debugMessage) {
        this.debugMessage = debugMessage;
    }
}
