/*
 * Wraps one GATT client and turns its event stream into a connection-state flow plus suspend calls
 * for connecting and for service discovery. The init collector stores each ConnectionState and
 * forwards it to connectionCallback, and it forwards lh.l_2 events to servicesCallback. connect
 * and discoverServices each announce an operation type to the shared operationQueue, install a
 * one-shot callback and suspend until the collector invokes it. discoverServices demands
 * STATE_CONNECTED, so it has to follow a successful connect.
 */
package ble.gatt

import client.GattClient
import io.sentry.internal.debugmeta.c
import io.sentry.internal.debugmeta.l
import io.sentry.util.m_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.job
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.atomic.AtomicBoolean
import logging.LogFactory
import logging.Logger
import model.ConnectionState
import model.ConnectionStatus
import model.GattStatus
import operation.OperationType
import streams.EventStream
import kotlin.coroutines.resume

class GattConnection(
    val gattClient: GattClient,
    scope: CoroutineScope,
    val operationQueue: c,
) {
    /**
     * This is set by connect. A new assignment replaces any earlier handler, so only one pending
     * connect is served.
     */
    var connectionCallback: ((ConnectionState) -> Unit)? = null
    /**
     * The handler clears this field before resuming, so a services event that arrives with no
     * discovery pending is dropped.
     */
    var servicesCallback: ((Any?) -> Unit)? = null

    val connectionStateStore = m_2(20)
    val connectionState: StateFlow<ConnectionState?> = connectionStateStore.j.asStateFlow()
    val connectionEvents: EventStream = connectionStateStore.k_3

    val servicesFlowHolder = MutableStateFlow<Any?>(null)
    val servicesFlow: StateFlow<Any?> = servicesFlowHolder.asStateFlow()
    val servicesHolder = MutableStateFlow<Any?>(null)

    // Child of the caller's job, so one failing collector does not cancel the others
    val connectionScope = CoroutineScope(Dispatchers.Default + SupervisorJob(scope.coroutineContext.job))

    companion object {
        @JvmField
        val logger: Logger = LogFactory.create(GattConnection::class.java)
    }

    init {
        // Routes GATT events to the state flow and to the pending operation
        gattClient.events.onEach { event ->
            if (event is ConnectionState) {
                // The store is updated before the callback runs, so a handler that reads
                // connectionState sees the new value.
                connectionStateStore.j.value = event
                connectionCallback?.invoke(event)
            } else if (event is lh.l_2) {
                // Only discovered services end a discovery; bond states and the rest don't.
                servicesCallback?.invoke(event)
            }
        }.launchIn(connectionScope)
    }

    suspend fun discoverServices(): Any? {
        // This runs before anything is queued. A call made while disconnected or still connecting
        // throws without touching operationQueue.
        if (connectionState.value?.state != ConnectionStatus.STATE_CONNECTED) {
            throw IllegalStateException("Device is not connected (current state: ${connectionState.value?.state})")
        }

        operationQueue.l(OperationType.SERVICES_DISCOVERED)

        return suspendCancellableCoroutine { continuation ->
            servicesCallback = { services ->
                servicesCallback = null
                servicesFlowHolder.value = services
                continuation.resume(services)
            }
            gattClient.gatt.discoverServices()
        }
    }

    suspend fun connect(): ConnectionStatus {
        val previousState = connectionStateStore.j.value
        if (connectionStateStore.u()) {
            return ConnectionStatus.STATE_CONNECTED
        }

        // A state that arrived from the client meanwhile is kept rather than overwritten.
        connectionStateStore.j.compareAndSet(previousState, ConnectionState(GattStatus.SUCCESS, ConnectionStatus.STATE_CONNECTING))

        operationQueue.l(OperationType.CONNECTION)

        return suspendCancellableCoroutine { continuation ->
            val onCancelled = { gattClient.gatt.disconnect() }
            continuation.invokeOnCancellation { onCancelled() }
            // Prevents a double resume, for example when both the replay below and the collector
            // deliver STATE_CONNECTED.
            val finished = AtomicBoolean(false)
            connectionCallback = { connectionState ->
                when (connectionState.state) {
                    ConnectionStatus.STATE_CONNECTED -> {
                        connectionCallback = null
                        if (finished.compareAndSet(false, true)) {
                            continuation.resume(ConnectionStatus.STATE_CONNECTED)
                        }
                    }
                    // Connecting is an intermediate state, so the handler stays in place and keeps
                    // waiting.
                    ConnectionStatus.STATE_CONNECTING -> Unit
                    else -> {
                        // Any other status ends the wait. The link is torn down and that status is
                        // returned to the caller.
                        connectionCallback = null
                        if (finished.compareAndSet(false, true)) {
                            onCancelled()
                            continuation.resume(connectionState.state)
                        }
                    }
                }
            }
            // A state that arrived before the handler was installed is applied now.
            connectionStateStore.j.value?.let { connectionCallback?.invoke(it) }
        }
    }
}
