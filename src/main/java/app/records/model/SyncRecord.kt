package app.records.model

/** A row of the Record table: one audio file and where its upload stands. */
class SyncRecord(
    val id: String,
    val filename: String,
    var syncStatus: SyncStatus,
    val remoteId: String?,
    var userId: String
) {
    /** Not a column: the last message about the upload. */
    var message: String? = null
}
