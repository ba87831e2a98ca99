// Stands in for RxAndroidBle's RxBleClient.State under its obfuscated name.
package lb;

public enum j_2 {
    BLUETOOTH_NOT_AVAILABLE,
    LOCATION_PERMISSION_NOT_GRANTED,
    BLUETOOTH_NOT_ENABLED,
    LOCATION_SERVICES_NOT_ENABLED,
    READY
}
