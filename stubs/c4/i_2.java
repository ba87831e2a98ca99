// Stands in for datatransport's BatchedLogRequest under its obfuscated name: the log requests sent
// in one upload.
package c4;

import java.util.List;

public final class i_2 {
    public final List<Object> logRequests;

    public i_2(List<Object> logRequests) {
        this.logRequests = logRequests;
    }
}
