package descriptors;

/** Stand-in for kotlin-reflect's SourceElement: where a declaration comes from. */
public interface SourceElement {
}
