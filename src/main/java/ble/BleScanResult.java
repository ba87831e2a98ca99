/*
 * Immutable record of one BLE scan hit: device, signal strength, timestamp, callback type, parsed
 * advertisement, connectability code and optional advertising set id. toString turns the two
 * integer codes into names and hides the raw advertisement bytes.
 */
package ble;

import devices.BleDevice;

public final class BleScanResult {
    public final BleDevice device;
    public final int rssi;
    /**
     * Stored as given by the caller; no clock is read here.
     */
    public final long timestampNanos;
    public final int callbackType;
    public final BleScanRecord scanRecord;
    public final int connectableState;
    /**
     * Boxed so an absent advertising set id can be null, which toString prints as null.
     */
    public final Integer advertisingSid;

    public BleScanResult(final BleDevice bleDevice, final int rssi, final long timestampNanos, final int callbackType, final BleScanRecord scanRecord, final int connectableState, final Integer advertisingSid) {
        this.device = bleDevice;
        this.rssi = rssi;
        this.timestampNanos = timestampNanos;
        this.callbackType = callbackType;
        this.scanRecord = scanRecord;
        this.connectableState = connectableState;
        this.advertisingSid = advertisingSid;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("ScanResult{bleDevice=");
        sb.append(this.device);
        sb.append(", rssi=");
        sb.append(this.rssi);
        sb.append(", timestampNanos=");
        sb.append(this.timestampNanos);
        sb.append(", callbackType=");
        // Codes 1 to 6 map to names; any other value, such as 0, prints as null.
        switch (this.callbackType) {
            case 1: {
                sb.append("CALLBACK_TYPE_ALL_MATCHES");
                break;
            }
            case 2: {
                sb.append("CALLBACK_TYPE_FIRST_MATCH");
                break;
            }
            case 3: {
                sb.append("CALLBACK_TYPE_MATCH_LOST");
                break;
            }
            case 4: {
                sb.append("CALLBACK_TYPE_BATCH");
                break;
            }
            case 5: {
                sb.append("CALLBACK_TYPE_UNSPECIFIED");
                break;
            }
            case 6: {
                sb.append("CALLBACK_TYPE_UNKNOWN");
                break;
            }
            default: {
                sb.append("null");
                break;
            }
        }
        sb.append(", scanRecord=");
        // scanRecord must be non-null or toString throws; present bytes are shown only as [...].
        sb.append((Object) ((this.scanRecord.getScanRecordBytes() == null) ? "null" : "[...]"));
        sb.append(", isConnectable=");
        // Connectability codes: 1 is legacy unknown, 2 connectable, 3 not connectable; 0 or any
        // other value prints null.
        switch (this.connectableState) {
            default: {
                sb.append("null");
                break;
            }
            case 3: {
                sb.append("NOT_CONNECTABLE");
                break;
            }
            case 2: {
                sb.append("CONNECTABLE");
                break;
            }
            case 1: {
                sb.append("LEGACY_UNKNOWN");
                break;
            }
        }
        sb.append(", advertisingSid=");
        sb.append(this.advertisingSid);
        sb.append('}');
        return sb.toString();
    }
}
