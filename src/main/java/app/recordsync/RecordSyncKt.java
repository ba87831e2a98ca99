/*
 * Entry points for record syncing. One blocks on the IO dispatcher to collect the records to sync.
 * The other launches a background sync coroutine. Both log failures instead of throwing them.
 */
package app.recordsync;

import app.flow.SuspendBlock;
import app.records.RecordRepository;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import dispatcher.DispatcherImpl;

import app.sync.TaskContinuation;


import work.trigger.Logger2;

import java.util.ArrayList;
import java.util.List;

import coroutines.CoroutineLauncher;
import launch.SyncRepository;

import checks.Checks;

public final class RecordSyncKt {
    public static final DispatcherImpl dispatcher = new DispatcherImpl(1);

    public static final List fetchRecordsToSync(RecordRepository recordRepository) {
        try {
            // runBlocking blocks the calling thread until the TaskContinuation finishes and its
            // result is cast to List; any exception yields a new empty list instead.
            return (List) CoroutineLauncher.runBlocking(Dispatchers.getIO(), new TaskContinuation(recordRepository, null, 7));
        } catch (Exception e) {
            Logger2.warn(e);
            return new ArrayList();
        }
    }

    public static void startRecordSync(app.auth.AccountManager accountManager, RecordRepository recordRepository, RecordSyncManager recordSyncManager) {
        Checks.checkNotNull(accountManager, "userRepository");
        Checks.checkNotNull(recordRepository, "recordRepository");
        Checks.checkNotNull(recordSyncManager, "recordSync");
        try {
            SyncRepository scope = SyncRepository.INSTANCE;
            CoroutineDispatcher ioDispatcher = Dispatchers.getDefault();
            // Launched in the SyncRepository scope on the IO dispatcher and not awaited, so only
            // exceptions from the launch call itself reach the catch below.
            CoroutineLauncher.launch(scope, Dispatchers.getIO(), null, new SuspendBlock(accountManager, recordRepository, recordSyncManager, null, 12), 2);
        } catch (Exception e) {
            Logger2.warn(e);
        }
    }
}
