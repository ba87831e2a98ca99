package db.transaction

import app.sync.u_2
import kotlin.coroutines.CoroutineContext
import wg.t_2
import wg.v_2
import xd.b_2

/**
 * Runs a [TransactionPerformer] in [context].
 */
internal class TransactionRunner(
    private val context: CoroutineContext,
    private val source: u_2,
    private val readOnly: Boolean,
    private val deferred: Boolean,
    private val block: b_2
) : suspend (t_2) -> Any? {
    /**
     * Passes context and a new performer for each call to v_2.v, and returns its result.
     */
    override suspend fun invoke(scope: t_2): Any? {
        val performer = TransactionPerformer(source, readOnly, deferred, block)
        return v_2.v(context, performer)
    }
}
