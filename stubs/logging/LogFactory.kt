package logging

/** Stands in for the BLE client library's logger factory (SLF4J style, not served). */
object LogFactory {
    @JvmStatic
    fun create(owner: Class<*>): Logger = Logger(owner.simpleName)
}
