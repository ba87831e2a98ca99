package l7

/**
 * Stands in for libphonenumber's LRUCache map (not served): an access-ordered map of compiled
 * patterns, sized initialCapacity, that drops the least recently used entry once it holds more
 * than its owner cache's size (RegexCache.h).
 */
class a_2(@JvmField val owner: RegexCache, initialCapacity: Int) :
    LinkedHashMap<Any?, Any?>(initialCapacity, 0.75f, true) {
    override fun removeEldestEntry(eldest: MutableMap.MutableEntry<Any?, Any?>?): Boolean = size > owner.h
}
