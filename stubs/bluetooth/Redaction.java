// Stands in for RxAndroidBle's LoggerUtil object as ScanFilter.toString reaches it: UUIDs are
// redacted to "..." in logs.
package bluetooth;

public final class Redaction {
    public static final Redaction INSTANCE = new Redaction();

    private Redaction() {
    }
}
