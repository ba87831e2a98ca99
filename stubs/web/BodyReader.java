/*
 * Decodes with the given charset alone, unlike okhttp, which detects and skips a leading
 * byte-order mark.
 */
package web;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;

import buffers.ByteSource;

/** Stand-in for okhttp's ResponseBody.BomAwareReader: the body's bytes decoded with a charset. */
public final class BodyReader extends Reader {
    private final ByteSource source;
    private final Charset charset;
    private Reader delegate;

    public BodyReader(ByteSource source, Charset charset) {
        this.source = source;
        this.charset = charset;
    }

    @Override
    public int read(char[] buffer, int offset, int count) throws IOException {
        if (delegate == null) {
            delegate = new InputStreamReader(source.inputStream(), charset);
        }
        return delegate.read(buffer, offset, count);
    }

    @Override
    public void close() throws IOException {
        if (delegate != null) {
            delegate.close();
        } else {
            source.inputStream().close();
        }
    }
}
