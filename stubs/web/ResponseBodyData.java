package web;

import java.io.Closeable;
import java.io.IOException;

import buffers.ByteSource;

/** Stand-in for okhttp's ResponseBody: its content type, its bytes and the reader cached on it. */
public abstract class ResponseBodyData implements Closeable {
    public BodyReader reader;

    public abstract ContentType contentType();

    public abstract ByteSource source();

    @Override
    public void close() {
        try {
            source().inputStream().close();
        } catch (IOException ignored) {
        }
    }
}
