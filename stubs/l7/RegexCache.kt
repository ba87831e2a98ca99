package l7

/** Stands in for libphonenumber's RegexCache (not served): h its size, i its LRU map (l7.a_2). */
class RegexCache {
    @JvmField
    var h: Int = 0

    @JvmField
    var i: Any? = null
}
