package logs;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * Stand-in for okhttp's File.asRequestBody: the file's bytes as a request body of the tag's type
 * (none when tag is null).
 */
public final class FileLogEntry extends RequestBody {
    public final Tag tag;
    public final File file;

    public FileLogEntry(Tag tag, File file) {
        this.tag = tag;
        this.file = file;
    }

    @Override
    public MediaType contentType() {
        return tag == null ? null : tag.mediaType;
    }

    @Override
    public long contentLength() {
        return file.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        try (Source source = Okio.source(file)) {
            sink.writeAll(source);
        }
    }
}
