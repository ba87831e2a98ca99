package buffers;

import java.io.InputStream;

/** Stand-in for okio's BufferedSource as a response body reader uses it: its bytes as a stream. */
public interface ByteSource {
    InputStream inputStream();
}
