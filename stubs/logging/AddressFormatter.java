// Stands in for RxAndroidBle's LoggerUtil.commonMacMessage: the device address as logs show it,
// redacted to its last byte.
package logging;

public final class AddressFormatter {
    private AddressFormatter() {
    }

    public static String format(String macAddress) {
        if (macAddress == null) {
            return "MAC=null";
        }
        String shown = macAddress.length() == 17 ? "XX:XX:XX:XX:XX:" + macAddress.substring(15) : macAddress;
        return "MAC='" + shown + "'";
    }
}
