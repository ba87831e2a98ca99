// Stands in for RxAndroidBle's RxBleAdapterStateObservable.BleAdapterState under its obfuscated
// name: b on, c off, d turning on, e turning off; only "on" is usable.
package lb;

public final class i_2 {
    public static final i_2 b = new i_2(true, "STATE_ON");
    public static final i_2 c = new i_2(false, "STATE_OFF");
    public static final i_2 d = new i_2(false, "STATE_TURNING_ON");
    public static final i_2 e = new i_2(false, "STATE_TURNING_OFF");

    public final boolean a;
    private final String name;

    private i_2(boolean usable, String name) {
        this.a = usable;
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
