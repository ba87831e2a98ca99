/*
 * Builds the encoder tables used for JSON output. One map, keyed by class, holds encoders that
 * write a whole object, and another holds encoders that write a single value. A fallback throws
 * for types that have no encoder. String, Boolean and Date start out in the value map.
 */
package json.encoding;

import config.EncoderRegistration;
import encoding.FallbackEncoder;

import java.util.Date;
import java.util.HashMap;

public final class EncoderRegistry implements EncoderRegistration {

    public static final MapEntryEncoder objectEncoder = new MapEntryEncoder(0);
    public static final ScalarValueEncoder stringEncoder = new ScalarValueEncoder(0);
    public static final ScalarValueEncoder booleanEncoder = new ScalarValueEncoder(1);
    public static final DateEncoder dateEncoder = new DateEncoder();
    public final HashMap objectEncoders = new HashMap();
    public final HashMap valueEncoders = new HashMap();
    public final MapEntryEncoder fallbackEncoder = objectEncoder;
    public boolean built = false;

    public EncoderRegistry() {
        this.valueEncoders.put(String.class, stringEncoder);
        this.objectEncoders.remove(String.class);
        this.valueEncoders.put(Boolean.class, booleanEncoder);
        this.objectEncoders.remove(Boolean.class);
        this.valueEncoders.put(Date.class, dateEncoder);
        this.objectEncoders.remove(Date.class);
    }

    /**
     * A class sits in at most one table: registering an object encoder removes any value encoder
     * for that class, and the constructor does the reverse for its three defaults. Returns this so
     * calls can be chained.
     */
    public final EncoderRegistration registerEncoder(Class cls, FallbackEncoder objectEncoder) {
        this.objectEncoders.put(cls, objectEncoder);
        this.valueEncoders.remove(cls);
        return this;
    }
}
