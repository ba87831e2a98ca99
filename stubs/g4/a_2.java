// Stands in for datatransport's ClientMetrics under its obfuscated name: the time window, the dropped
// counts per log source, the storage metrics and the app namespace.
package g4;

import java.util.List;

public final class a_2 {
    public final Object window;
    public final List logSourceMetrics;
    public final Object globalMetrics;
    public final String appNamespace;

    public a_2(Object window, List logSourceMetrics, Object globalMetrics, String appNamespace) {
        this.window = window;
        this.logSourceMetrics = logSourceMetrics;
        this.globalMetrics = globalMetrics;
        this.appNamespace = appNamespace;
    }
}
