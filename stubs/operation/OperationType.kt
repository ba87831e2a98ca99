package operation

/** Stands in for the BLE client library's GATT operation kinds (not served), one at a time on the link. */
enum class OperationType : property.PropertyKey {
    CONNECTION,
    SERVICES_DISCOVERED,
    DESCRIPTOR_WRITE
}
