/*
 * Read-only view of one BLE advertisement: raw bytes, device name, service UUIDs, and data looked
 * up by service UUID or by manufacturer id.
 */
package ble;

import android.os.ParcelUuid;

import java.util.List;

public interface BleScanRecord {
    String getDeviceName();

    List getServiceUuids();

    byte[] getScanRecordBytes();

    byte[] getServiceData(final ParcelUuid p0);

    byte[] getManufacturerSpecificData(final int p0);

    List getManufacturerSpecificDataList();
}
