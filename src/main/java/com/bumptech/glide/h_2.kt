/*
 * Returns an instance for a requested class from a read-only provider map. It tries an exact key
 * first, then any key that is a subtype of the requested class.
 */
package com.bumptech.glide

import app.collect.MapBuilder
import app.base.BasePresenter
import javax.inject.Provider
import java.util.Collections
import java.util.HashMap

class h_2(viewMvcsMap: Map<Class<*>, Provider<*>>) {
    val a: Map<Class<*>, Provider<*>> = viewMvcsMap

    /**
     * The copy into a new HashMap means later changes to builder.map do not affect lookups.
     */
    constructor(builder: MapBuilder) : this(Collections.unmodifiableMap(HashMap(builder.map)))

    fun <T> a(c: Class<T>): T {
        var provider = a[c]

        if (provider == null) {
            // HashMap iteration order is unspecified, so if several subtypes match, which provider
            // wins is not defined.
            provider = a.entries
                .firstOrNull { c.isAssignableFrom(it.key) }
                ?.value

            if (provider == null) {
                throw IllegalArgumentException("Mvc class unknown : $c")
            }
        }

        @Suppress("UNCHECKED_CAST")
        return provider.get() as T
    }
}
