// Stands in for an RxAndroidBle state observable under its obfuscated name, built from the
// adapter wrapper and the location status (TaggedPayload, TaggedDispatcher).
package sb;

public class i_2 {
    public final ub.m_2 adapter;
    public final ub.g locationStatus;

    public i_2(ub.m_2 adapter, ub.g locationStatus) {
        this.adapter = adapter;
        this.locationStatus = locationStatus;
    }
}
