package proto;

import java.util.TreeMap;

/**
 * Stand-in for protobuf's FieldSet: its fields by descriptor, in field-number order.
 */
public final class FieldSet {
    public final Fields fields = new Fields();

    /** The sorted map behind the set. */
    public static final class Fields {
        public final TreeMap map = new TreeMap<FieldDescriptor, Object>((a, b) -> Integer.compare(a.number, b.number));
    }
}
