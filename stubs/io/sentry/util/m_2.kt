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
 * and glide's FactoryPool (CacheFactory, TypeSystemHolder.getSafeKey): c takes a pooled item (made by
 * the factory when the pool is empty, if it is a glide FactoryPools.Factory), b resets it (if the
 * resetter is a glide FactoryPools.Resetter) and gives it back.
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

    /** The pooled items (at most bufferSize, unless built on a given pool). */
    @JvmField var pool: androidx.core.util.Pools.Pool<Any> = androidx.core.util.Pools.SynchronizedPool(maxOf(bufferSize, 1))
    @JvmField var factory: Any? = null
    @JvmField var resetter: Any? = null

    constructor(pool: androidx.core.util.Pools.Pool<Any>, factory: Any?, resetter: Any?) : this(0) {
        this.pool = pool
        this.factory = factory
        this.resetter = resetter
    }

    fun c(): Any? = pool.acquire() ?: (factory as? com.bumptech.glide.util.pool.FactoryPools.Factory<*>)?.create()

    fun b(item: Any) {
        @Suppress("UNCHECKED_CAST")
        (resetter as? com.bumptech.glide.util.pool.FactoryPools.Resetter<Any>)?.reset(item)
        pool.release(item)
    }

    companion object {
        /** The native-library loader's debug log (ReLinker's log(format, args)). */
        @JvmStatic
        fun v(format: String, args: Array<Any?>) {
            android.util.Log.d("ReLinker", String.format(format, *args))
        }
    }
}
