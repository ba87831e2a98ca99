package db.transaction

import app.sync.u_2
import wg.t_2
import xd.b_2

/**
 * Runs a [WriteTransactionRunner] on a connection of [source].
 */
internal class ReadTransactionRunner(
    private val source: u_2,
    private val block: b_2,
    private val exclusive: Boolean
) : suspend (t_2) -> Any? {


    override suspend fun invoke(scope: t_2): Any? {

        // The same exclusive flag is passed both to source.w and to the connection-level runner.
        return source.w(exclusive, WriteTransactionRunner(source, block, exclusive))
    }
}
