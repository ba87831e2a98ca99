package model

/** Stands in for the BLE client library's connect options (not served); the connector reads none. */
class ConnectionStateCallback
