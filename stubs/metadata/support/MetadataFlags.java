package metadata.support;

/** Stand-in for kotlin-reflect's Flags: the boolean flags of an annotation argument value. */
public final class MetadataFlags {
    /** IS_UNSIGNED: bit 0 of an annotation argument value's flags. */
    public static final BooleanFlag UNSIGNED = new BooleanFlag(0);

    private MetadataFlags() {
    }

    /** One flag bit at a fixed offset. */
    public static final class BooleanFlag {
        private final int offset;

        BooleanFlag(int offset) {
            this.offset = offset;
        }

        public boolean get(int flags) {
            return (flags & (1 << offset)) != 0;
        }
    }
}
