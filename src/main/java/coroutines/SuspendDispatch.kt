package coroutines

import model.ConnectionState as ConnectionStatus
import kotlinx.coroutines.flow.FlowCollector

class SuspendDispatch(val delegate: FlowCollector<Any?>, val mode: Int) : FlowCollector<Any?> {
    // Mode 0 forwards the state carried by a ConnectionStatus; any other mode forwards every non-null value.
    override suspend fun emit(value: Any?) {
        if (mode != 0) {
            if (value != null) {
                delegate.emit(value)
                return
            }
            return
        }
        // A null value or a status whose state is null emits nothing, so the delegate never
        // receives null in mode 0.
        val connectionState = (value as ConnectionStatus?)?.state
        if (connectionState != null) {
            delegate.emit(connectionState)
        }
    }
}
