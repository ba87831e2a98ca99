package model

/** Stands in for the BLE client library's connection state with its status (not served). */
data class ConnectionState(val status: GattStatus, val state: ConnectionStatus)
