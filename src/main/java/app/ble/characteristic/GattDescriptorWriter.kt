package app.ble.characteristic

import io.sentry.util.m_2
import kotlinx.coroutines.suspendCancellableCoroutine

internal class GattDescriptorWriter(
    private val gatt: mh.b_2,
    val instanceId: Int,
    private val descriptor: th.b_2,
    private val operationScheduler: io.sentry.internal.debugmeta.c,
    private val connectionProvider: m_2
) {

    private val logger: ej.b_2 = ej.d_2.b(GattDescriptorWriter::class.java)

    internal val descriptorUuid = descriptor.a()
    private var pendingWriteCallback: hg.j_2? = null

    init {
        // Permission flags are parsed, the result is not kept
        oh.e_2.i.d(descriptor.a.permissions)
    }

    suspend fun writeValue(
        value: ph.a_2
    ) {

        // Throws before anything is scheduled or written.
        if (!connectionProvider.u()) {
            throw qh.a_2(0)
        }

        operationScheduler.l(rh.a_2.DESCRIPTOR_WRITE)

        return suspendCancellableCoroutine { callback ->
            logger.b(descriptorUuid, "Writing to descriptor (uuid: {}), value: {}", value)
            // Stored before gatt.b is called so that a result arriving during the call still finds
            // it. There is one slot, so a second concurrent write replaces it.
            pendingWriteCallback = hg.j_2(this, callback, Exception(), 1)
            gatt.b(descriptor, value)
        }
    }

}
