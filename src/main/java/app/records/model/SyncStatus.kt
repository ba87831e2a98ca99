package app.records.model

/** Upload state of an audio record, stored by name in the Record table. */
enum class SyncStatus {
    PENDING,
    SYNC
}
