/*
 * Writes one value to one descriptor as a suspending call. writeValue checks
 * connectionProvider.u(), reports DESCRIPTOR_WRITE to operationScheduler, then suspends. The
 * continuation is wrapped in pendingWriteCallback and the write is issued through gatt. Nothing in
 * this class resumes the continuation, so the caller stays suspended until something else does.
 */
package app.ble.characteristic

import ble.data.DataByteArray
import client.GattClient
import io.sentry.internal.debugmeta.l
import io.sentry.util.m_2
import logging.LogFactory
import logging.Logger
import operation.OperationType
import kotlinx.coroutines.suspendCancellableCoroutine

internal class GattDescriptorWriter(
    private val gatt: GattClient,
    val instanceId: Int,
    val descriptor: th.b_2,
    private val operationScheduler: io.sentry.internal.debugmeta.c,
    private val connectionProvider: m_2
) {

    private val logger: Logger = LogFactory.create(GattDescriptorWriter::class.java)

    internal val descriptorUuid = descriptor.a()
    /**
     * Replaced on every writeValue call and never cleared here.
     */
    var pendingWriteCallback: hg.j_2? = null

    init {
        // Permission flags are parsed, the result is not kept
        oh.e_2.i.d(descriptor.a.permissions)
    }

    suspend fun writeValue(
        value: DataByteArray
    ) {

        if (!connectionProvider.u()) {
            throw qh.a_2(0)
        }

        // Called before suspending, so it always precedes the write being issued.
        operationScheduler.l(OperationType.DESCRIPTOR_WRITE)

        return suspendCancellableCoroutine { callback ->
            logger.debug(descriptorUuid, "Writing to descriptor (uuid: {}), value: {}", value)
            // Assigned before writeDescriptor is called, so it is already set when that call
            // returns.
            pendingWriteCallback = hg.j_2(this, callback, Exception(), 1)
            gatt.writeDescriptor(descriptor, value)
        }
    }

}
