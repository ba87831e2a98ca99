package datasource;

import okio.BufferedSource;
import okio.Okio;

/**
 * Stand-in for okio's RealBufferedSource: source read through okio's buffer.
 */
public final class BufferedDataSource {
    public final BufferedSource buffered;

    public BufferedDataSource(DataSource source) {
        this.buffered = Okio.buffer(source);
    }
}
