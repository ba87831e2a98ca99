package com.norlenor.sherif.shared.recordsync

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.recordsync.RecordSyncKt
import com.norlenor.sherif.ApplicationMonSherif

/** Uploads the records not yet synced, with the application's repositories, while the app is in the background. */
class RecordSyncWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        val app = applicationContext as ApplicationMonSherif
        val component = app.appComponent
        RecordSyncKt.startRecordSync(app.userRepository, component.recordRepository.get(), component.recordSync.get())
        return Result.success()
    }
}
