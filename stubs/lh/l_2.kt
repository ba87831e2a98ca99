package lh

/** Stands in for the BLE client library's discovered services of one connection (an obfuscated name, not served). */
internal class l_2(@JvmField val e: List<k_2>)
