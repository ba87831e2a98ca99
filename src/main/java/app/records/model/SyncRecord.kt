package app.records.model

/** A row of the Record table: one audio file and where its upload stands. */
class SyncRecord(
    val id: String,
    val filename: String,
    var syncStatus: SyncStatus,
    var remoteId: String?,
    var userId: String
) {
    /** The id the server gave the uploaded record (RecordRepository.saveRecordWithStatus sets it under this name). */
    var message: String?
        get() = remoteId
        set(value) { remoteId = value }
}
