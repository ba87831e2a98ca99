// Joins sentry's ObjectWriter to the JsonObjectWriter role of app.bridge.MultiHolder (kind 9), whose
// methods carry obfuscated names (io.sentry.y2_2), so that b2's serializer can write through it.
// The array, null and raw-value writes go to the vendored JsonWriter it wraps.
package io.sentry;

import java.io.IOException;
import java.util.Arrays;

import io.sentry.vendor.gson.stream.c;

public final class JsonWriterAdapter implements ObjectWriter {
    private final y2_2 writer;
    private final c jsonWriter;

    public JsonWriterAdapter(y2_2 writer, c jsonWriter) {
        this.writer = writer;
        this.jsonWriter = jsonWriter;
    }

    @Override
    public ObjectWriter beginArray() throws IOException {
        jsonWriter.A();
        jsonWriter.d();
        if (jsonWriter.j == jsonWriter.i.length) {
            jsonWriter.i = Arrays.copyOf(jsonWriter.i, jsonWriter.j * 2);
        }
        jsonWriter.i[jsonWriter.j++] = 1;
        jsonWriter.h.write('[');
        return this;
    }

    @Override
    public ObjectWriter endArray() throws IOException {
        jsonWriter.k(1, 2, ']');
        return this;
    }

    @Override
    public ObjectWriter beginObject() throws IOException {
        writer.D();
        return this;
    }

    @Override
    public ObjectWriter endObject() throws IOException {
        writer.I();
        return this;
    }

    @Override
    public ObjectWriter name(String name) {
        writer.P(name);
        return this;
    }

    @Override
    public ObjectWriter value(String value) throws IOException {
        writer.e0(value);
        return this;
    }

    @Override
    public ObjectWriter jsonValue(String value) throws IOException {
        if (value == null) {
            return nullValue();
        }
        jsonWriter.A();
        jsonWriter.d();
        jsonWriter.h.append(value);
        return this;
    }

    @Override
    public ObjectWriter nullValue() throws IOException {
        jsonWriter.n();
        return this;
    }

    @Override
    public ObjectWriter value(boolean value) throws IOException {
        writer.f0(value);
        return this;
    }

    @Override
    public ObjectWriter value(Boolean value) throws IOException {
        writer.c0(value);
        return this;
    }

    @Override
    public ObjectWriter value(double value) throws IOException {
        writer.Z(value);
        return this;
    }

    @Override
    public ObjectWriter value(long value) throws IOException {
        writer.a0(value);
        return this;
    }

    @Override
    public ObjectWriter value(Number value) throws IOException {
        writer.d0(value);
        return this;
    }

    @Override
    public ObjectWriter value(ILogger logger, Object value) throws IOException {
        writer.b0(logger, value);
        return this;
    }

    @Override
    public void setLenient(boolean lenient) {
        jsonWriter.m = lenient;
    }

    @Override
    public void setIndent(String indent) {
        jsonWriter.k = indent;
    }

    @Override
    public String getIndent() {
        return jsonWriter.k;
    }
}
