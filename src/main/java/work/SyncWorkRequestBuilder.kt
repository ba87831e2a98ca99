package work

import androidx.work.OneTimeWorkRequest
import com.norlenor.sherif.shared.recordsync.RecordSyncWorker

/** The request that runs [RecordSyncWorker] once; the Application enqueues it as unique work. */
class SyncWorkRequestBuilder {
    fun build(): OneTimeWorkRequest = OneTimeWorkRequest.Builder(RecordSyncWorker::class.java).build()
}
