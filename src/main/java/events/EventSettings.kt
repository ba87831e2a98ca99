package events

/** The mode the event journal runs in, read by the session cleaner. */
object EventSettings {
    @JvmField
    var mode = 0
}
