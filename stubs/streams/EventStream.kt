package streams

import kotlinx.coroutines.flow.Flow
import model.ConnectionStatus

/** Stands in for the BLE client library's stream of connection states (not served). */
typealias EventStream = Flow<ConnectionStatus>
