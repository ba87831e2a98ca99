package app.network

/** The event a pro click generates; the organisation's settings name it. */
enum class AlarmEventType {
    EMERGENCY
}
