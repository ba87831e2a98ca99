package ble;

import providers.Source;

/** Stand-in for the BLE library's provider of the permission groups a scan needs (String[][]). */
public interface PermissionSource extends Source {
}
