package io.sentry.util

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.mapNotNull
import model.ConnectionState
import model.ConnectionStatus
import streams.EventStream

/**
 * Stands in for the BLE client library's connection provider (an obfuscated name, not a served
 * class): the last connection state, its stream of states, and whether the link is up.
 * The same name is datatransport's upload scheduler in b4.b_2 (A queues a transport context to upload)
 * and glide's digest pool in TypeSystemHolder.getSafeKey (c takes a pooled item, b gives it back).
 */
class m_2(val bufferSize: Int) {
    @JvmField val j = MutableStateFlow<ConnectionState?>(null)
    @JvmField val k_3: EventStream = j.mapNotNull { it?.state }

    fun u(): Boolean = j.value?.state == ConnectionStatus.STATE_CONNECTED

    /** The transport contexts waiting for an upload, with their attempt numbers. */
    @JvmField val uploads = ArrayList<kotlin.Pair<Any?, Int>>()

    fun A(transportContext: Any?, attempt: Int, force: Boolean) {
        if (force || uploads.none { it.first == transportContext }) uploads.add(transportContext to attempt)
    }

    /** The pooled items, at most bufferSize of them. */
    @JvmField val pool = ArrayDeque<Any?>()

    fun c(): Any? = synchronized(pool) { pool.removeFirstOrNull() }

    fun b(item: Any?) {
        synchronized(pool) { if (pool.size < bufferSize) pool.addLast(item) }
    }

    companion object {
        /** The native-library loader's debug log (ReLinker's log(format, args)). */
        @JvmStatic
        fun v(format: String, args: Array<Any?>) {
            android.util.Log.d("ReLinker", String.format(format, *args))
        }
    }
}
