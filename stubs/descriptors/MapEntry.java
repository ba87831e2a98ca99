package descriptors;

import encoding.FieldKey;

/**
 * Stand-in for the field names a map entry is written under: "key" and "value".
 */
public final class MapEntry {
    public static final FieldKey KEY = new FieldKey("key");
    public static final FieldKey VALUE = new FieldKey("value");

    private MapEntry() {
    }
}
