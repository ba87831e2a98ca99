package descriptors;

/** Stand-in for kotlin-reflect's SourceElement.NO_SOURCE. */
public final class SourceElements {
    public static final SourceElement none = new SourceElement() {
        @Override
        public String toString() {
            return "NO_SOURCE";
        }
    };

    private SourceElements() {
    }
}
