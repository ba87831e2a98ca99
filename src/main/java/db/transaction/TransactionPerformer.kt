package db.transaction

import app.sync.u_2
import wg.t_2
import xd.b_2

/**
 * Performs transactions on a connection.
 */
internal class TransactionPerformer(
    private val source: u_2,
    private val readOnly: Boolean,
    private val deferred: Boolean,
    private val block: b_2
) : suspend (t_2) -> Any? {
    override suspend fun invoke(scope: t_2): Any? {
        // True only when readOnly is set and at least one of q() or r() is false.
        val exclusive = (!source.q() || !source.r()) && readOnly
        return source.w(deferred, TransactionStarter(source, block, exclusive, deferred))
    }
}
