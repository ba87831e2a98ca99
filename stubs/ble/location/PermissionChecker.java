package ble.location;

/**
 * Stand-in for the BLE library's scan-permission check: the location check (null when location
 * need not be on) and the permission groups a scan needs.
 */
public final class PermissionChecker {
    public final LocationChecker locationChecker;
    public final String[][] permissionGroups;

    public PermissionChecker(LocationChecker locationChecker, String[][] permissionGroups) {
        this.locationChecker = locationChecker;
        this.permissionGroups = permissionGroups;
    }
}
