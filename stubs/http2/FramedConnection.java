// Stands in for OkHttp's Http2Connection under a decompiler's name, with what its ping task uses:
// writer sends the ping, close shuts the connection with both error codes and the cause.
package http2;

import java.io.IOException;

public abstract class FramedConnection {
    /** The frame writer: ping sends a PING frame. */
    public interface Writer {
        void ping(int payload1, int payload2, boolean ack) throws IOException;
    }

    public Writer writer;

    public abstract void close(StreamErrorCode connectionCode, StreamErrorCode streamCode, IOException cause);
}
