/*
 * Writes Java values as JSON through Android's JsonWriter, choosing an encoding for each value and
 * recursing into arrays, collections and maps. Field writes go through encodeField, which writes a
 * name and then the value. Registered encoders get this same writer and call back into encode,
 * encodeLong, encodeString or encodeBoolean, so nested output stays in one stream. The caller
 * supplies the encoder maps and the fallback, and this class only reads them.
 */
package json.encoding;

import android.util.Base64;
import android.util.JsonWriter;

import encoding.EncodingFailure;
import encoding.FallbackEncoder;
import encoding.FieldKey;
import encoding.FieldWriter;
import encoding.ScalarEncoder;
import encoding.ScalarWriter;
import encoding.TypeEncoder;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class JsonValueWriter implements FieldWriter, ScalarWriter {

    public final boolean open;
    public final JsonWriter writer;
    public final Map objectEncoders;
    public final Map valueEncoders;
    public final FallbackEncoder fallbackEncoder;
    /**
     * This applies only to named fields, so null elements inside arrays or collections are still
     * written as JSON null by encodeValue.
     */
    public final boolean ignoreNulls;

    public JsonValueWriter(BufferedWriter bufferedWriter, HashMap objectEncoders, HashMap valueEncoders, MapEntryEncoder fallbackEncoder, boolean ignoreNulls) {
        this.open = true;
        this.writer = new JsonWriter(bufferedWriter);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNulls = ignoreNulls;
    }

    @Override
    public final FieldWriter encode(FieldKey fieldKey, Object obj) throws IOException {
        encodeField(obj, fieldKey.name);
        return this;
    }

    public final void checkOpen() {
        if (!this.open) {
            throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }

    /**
     * The checks run in a fixed order: null, Number, arrays, collections and maps, then encoders
     * looked up by exact runtime class, then enums, then the fallback. Because the lookups use
     * getClass(), an encoder registered for a supertype is not used for an instance of a subclass.
     */
    public final JsonValueWriter encodeValue(Object obj) throws IOException {
        JsonWriter jsonWriter = this.writer;
        if (obj == null) {
            jsonWriter.nullValue();
        } else if (obj instanceof Number) {
            jsonWriter.value((Number) obj);
        } else if (obj.getClass().isArray()) {
            if (obj instanceof byte[]) {
                byte[] bytes = (byte[]) obj;
                checkOpen();
                // Flag 2 is Base64.NO_WRAP, so a byte array becomes one string with no line
                // breaks; for example, bytes {1, 2, 3} are written as "AQID".
                jsonWriter.value(Base64.encodeToString(bytes, 2));
            } else {
                jsonWriter.beginArray();
                if (obj instanceof int[]) {
                    int[] ints = (int[]) obj;
                    for (int value : ints) {
                        // Ints are widened to long so that JsonWriter writes them as integer
                        // literals.
                        jsonWriter.value((long) value);
                    }
                } else if (obj instanceof long[]) {
                    long[] longs = (long[]) obj;
                    for (long value : longs) {
                        checkOpen();
                        jsonWriter.value(value);
                    }
                } else if (obj instanceof double[]) {
                    double[] doubles = (double[]) obj;
                    for (double value : doubles) {
                        jsonWriter.value(value);
                    }
                } else if (obj instanceof boolean[]) {
                    boolean[] booleans = (boolean[]) obj;
                    for (boolean value : booleans) {
                        jsonWriter.value(value);
                    }
                } else if (obj instanceof Number[]) {
                    for (Number number : (Number[]) obj) {
                        encodeValue(number);
                    }
                } else {
                    for (Object element : (Object[]) obj) {
                        encodeValue(element);
                    }
                }
                jsonWriter.endArray();
            }
        } else if (obj instanceof Collection) {
            jsonWriter.beginArray();
            for (Object item : (Collection) obj) {
                encodeValue(item);
            }
            jsonWriter.endArray();
        } else if (obj instanceof Map) {
            jsonWriter.beginObject();
            // Each entry becomes a named field through encodeField, so ignoreNulls also applies to
            // map values.
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                Object key = entry.getKey();
                try {
                    encodeField(entry.getValue(), (String) key);
                } catch (ClassCastException e) {
                    // A key that is not a String fails the cast and is reported with its value and
                    // class; for example, a key 1 gives "got 1 of type class java.lang.Integer".
                    throw new EncodingFailure(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", new Object[]{key, key.getClass()}), e);
                }
            }
            jsonWriter.endObject();
        } else {
            // An object encoder writes its fields into the JSON object that the begin and end
            // calls here open and close.
            TypeEncoder objectEncoder = (FallbackEncoder) this.objectEncoders.get(obj.getClass());
            if (objectEncoder != null) {
                jsonWriter.beginObject();
                objectEncoder.encode(obj, this);
                jsonWriter.endObject();
            } else {
                // A value encoder writes one scalar; for example, a Boolean true goes through the
                // Boolean encoder as the literal true.
                TypeEncoder scalarEncoder = (ScalarEncoder) this.valueEncoders.get(obj.getClass());
                if (scalarEncoder != null) {
                    scalarEncoder.encode(obj, this);
                } else if (obj instanceof Enum) {
                    encodeString(((Enum) obj).name());
                } else {
                    jsonWriter.beginObject();
                    // With a kind-0 MapEntryEncoder as the fallback, this throws EncodingFailure
                    // naming the class after beginObject has already been written.
                    this.fallbackEncoder.encode(obj, this);
                    jsonWriter.endObject();
                }
            }
        }
        return this;
    }

    @Override
    public final ScalarWriter encodeString(String str) throws IOException {
        checkOpen();
        this.writer.value(str);
        return this;
    }

    @Override
    public final ScalarWriter encodeBoolean(boolean value) throws IOException {
        checkOpen();
        this.writer.value(value);
        return this;
    }

    @Override
    public final FieldWriter encodeLong(FieldKey fieldKey, long value) throws IOException {
        String name = fieldKey.name;
        checkOpen();
        JsonWriter jsonWriter = this.writer;
        jsonWriter.name(name);
        checkOpen();
        jsonWriter.value(value);
        return this;
    }

    // With ignoreNulls set, null fields are left out entirely.
    public final JsonValueWriter encodeField(Object obj, String name) throws IOException {
        if (this.ignoreNulls) {
            if (obj == null) {
                return this;
            }
            checkOpen();
            this.writer.name(name);
            return encodeValue(obj);
        }
        // For example, with ignoreNulls false, encodeField(null, "a") writes "a": null.
        checkOpen();
        this.writer.name(name);
        if (obj == null) {
            this.writer.nullValue();
            return this;
        }
        return encodeValue(obj);
    }
}
