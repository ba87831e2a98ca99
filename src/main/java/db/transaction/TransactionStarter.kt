package db.transaction

import androidx.room.coroutines.RawConnectionAccessor
import app.sync.e0_2
import app.sync.f0_2
import app.sync.u_2
import xd.b_2

/**
 * Runs [block] on a connection, inside a transaction when [exclusive] is set.
 */
internal class TransactionStarter(
    private val source: u_2,
    private val block: b_2,
    private val exclusive: Boolean,
    private val deferred: Boolean
) : suspend (f0_2) -> Any? {
    override suspend fun invoke(connection: f0_2): Any? {
        // When not exclusive, block runs directly on the raw connection, with no transaction.
        if (!exclusive) {
            return block.l((connection as RawConnectionAccessor).rawConnection)
        }

        val type = if (deferred) {
            e0_2.DEFERRED
        } else {
            e0_2.IMMEDIATE
        }

        // The steps before and after run only for non-deferred transactions when b() is false.
        // Both are checked again after the transaction.
        if (!deferred && !connection.b()) {
            source.j().b.f()
        }

        // The after step runs only when d returns normally, and block's result is passed through.
        return connection.d(type, ConnectionBlockFunction(block)).also {
            if (!deferred && !connection.b()) {
                source.j().also { c ->
                    c.b.e(c.e, c.f)
                }
            }
        }
    }
}
