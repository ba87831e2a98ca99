package model

/** What a pro alert does with Twilio and the recorder. */
enum class TwilioRecordSettings {
    NOTHING,
    TWILIO_WITH_RECORD,
    RECORD_WITHOUT_TWILIO,
    TWILIO_WITHOUT_RECORD
}
