package app.flow

import app.event.OneShotEvent
import email.verification.EmailVerificationViewModel
import email.verification.RegistrationState
import email.verification.VerificationRepository
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * A coroutine body handed to CoroutineLauncher.launch. Kind 6 asks the mailer to e-mail a
 * verification code to the address in `arg` and posts the outcome to the
 * EmailVerificationViewModel in `target`: LOADING, then CODE_SENT or ERROR.
 */
class SuspendBlock(
    private val target: Any?,
    private val arg: Any?,
    completion: Continuation<*>?,
    private val kind: Int
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    private var extra: Any? = null

    /** Kind 0 (SuspendTaskContinuation variant 2): runs `block` in the scope and ends `job` with its value or failure. */
    constructor(job: jobs.JobSupport, block: Function2<*, *, *>, completion: Continuation<*>?) : this(job, block, completion, 0)

    /**
     * Kind 12 (RecordSyncKt.startRecordSync): the account manager in `target`, the record repository
     * in `arg`, the record sync manager in `extra`.
     */
    constructor(target: Any?, arg: Any?, extra: Any?, completion: Continuation<*>?, kind: Int) : this(target, arg, completion, kind) {
        this.extra = extra
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        when (kind) {
            0 -> suspend { runInto(target as jobs.JobSupport, scope) }.startCoroutineUninterceptedOrReturn(continuation)
            12 -> suspend { syncPendingRecords(target as app.auth.AccountManager, arg as app.records.RecordRepository, extra as app.recordsync.RecordSyncManager) }
                .startCoroutineUninterceptedOrReturn(continuation)
            else -> suspend { requestCode(target as EmailVerificationViewModel, arg as String) }
                .startCoroutineUninterceptedOrReturn(continuation)
        }

    /** Uploads the signed-in user's pending records one by one, when that user has turned remote sync on. */
    private fun syncPendingRecords(accounts: app.auth.AccountManager, records: app.records.RecordRepository, sync: app.recordsync.RecordSyncManager) {
        if (accounts.getCurrentUser()?.recordsRemoteSync != true) return
        for (record in app.recordsync.RecordSyncKt.fetchRecordsToSync(records)) {
            sync.syncRecord(record as app.records.model.SyncRecord)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun runInto(job: jobs.JobSupport, scope: CoroutineScope) {
        val value = try {
            (arg as suspend CoroutineScope.() -> Any?).invoke(scope)
        } catch (failure: Throwable) {
            job.complete(null, failure)
            return
        }
        job.complete(value, null)
    }

    private suspend fun requestCode(viewModel: EmailVerificationViewModel, email: String) {
        viewModel.stateLiveData.postValue(OneShotEvent(RegistrationState.LOADING))
        val result = VerificationRepository.requestCode(email)
        viewModel.stateLiveData.postValue(
            OneShotEvent(if (result.isSuccess) RegistrationState.CODE_SENT else RegistrationState.ERROR)
        )
    }
}
