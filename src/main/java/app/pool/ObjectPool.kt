package app.pool

import androidx.core.util.Pools

class ObjectPool : Pools.Pool<Any> {
    val items: Array<Any?>
    var size = 0

    /**
     * Creates the [ObjectPool] with a maximum size of 256
     */
    constructor() {
        this.items = arrayOfNulls(256)
    }

    /**
     * Creates the [ObjectPool] with a given maximum size
     * @param maxSize The max pool size
     */
    constructor(maxSize: Int) {
        if (maxSize <= 0) {
            throw IllegalArgumentException("The max pool size must be > 0")
        }
        this.items = arrayOfNulls(maxSize)
    }

    /**
     * Adds the given item to the pool if it still has room for it
     * @param pooled The item to add
     */
    fun push(pooled: Any) {
        if (size < items.size) {
            items[size++] = pooled
        }
    }

    /**
     * Releases the given item and stores it in the pool
     *
     *
     *
     * If the pool is full, it will be ignored
     *
     *
     * @param instance The item that needs to be released
     * @return True if it has been added to the pool, false if the pool is full
     */
    override fun release(instance: Any): Boolean {
        var add = true
        for (i in 0 until size) {
            if (items[i] === instance) {
                add = false
                break
            }
        }
        if (add) {
            if (size < items.size) {
                items[size++] = instance
                return true
            }
        } else {
            throw IllegalStateException("Already in the pool!")
        }

        return false
    }

    /**
     * Acquires a new element from the pool, if there is one available
     * @return The acquired element, or null if the pool is empty
     */
    override fun acquire(): Any? {
        if (size > 0) {
            val item = items[--size]
            items[size] = null
            return item
        }


        return null
    }
}
