package filestream;

import java.io.OutputStream;

import pipe.Sink;

/** Stand-in for an okio-style sink over a file stream owned by a client (limit -1 = unbounded). */
public class FileSink implements Sink {
    public final Object owner;
    public final OutputStream stream;
    public final long limit;
    public final boolean closeWithOwner;

    public FileSink(Object owner, OutputStream stream, long limit, boolean closeWithOwner) {
        this.owner = owner;
        this.stream = stream;
        this.limit = limit;
        this.closeWithOwner = closeWithOwner;
    }
}
