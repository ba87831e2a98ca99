package filestream;

import java.io.InputStream;

import pipe.Source;

/** Stand-in for an okio-style source over a file stream owned by a client (limit -1 = unbounded). */
public class FileSource implements Source {
    public final Object owner;
    public final InputStream stream;
    public final long limit;
    public final boolean closeWithOwner;

    public FileSource(Object owner, InputStream stream, long limit, boolean closeWithOwner) {
        this.owner = owner;
        this.stream = stream;
        this.limit = limit;
        this.closeWithOwner = closeWithOwner;
    }
}
