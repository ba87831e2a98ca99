@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package db.transaction

import androidx.room.coroutines.RawConnectionAccessor
import androidx.room.RoomDatabase
import androidx.room.Transactor
import androidx.room.Transactor.SQLiteTransactionType as e0_2
import androidx.sqlite.SQLiteConnection

/**
 * Runs [block] on a connection, inside a transaction when [exclusive] is set.
 */
internal class TransactionStarter(
    private val source: RoomDatabase,
    private val block: (SQLiteConnection) -> Any?,
    private val exclusive: Boolean,
    private val deferred: Boolean
) : suspend (Transactor) -> Any? {
    override suspend fun invoke(connection: Transactor): Any? {
        // When not exclusive, block runs directly on the raw connection, with no transaction.
        if (!exclusive) {
            return block((connection as RawConnectionAccessor).rawConnection)
        }

        val type = if (deferred) {
            e0_2.DEFERRED
        } else {
            e0_2.IMMEDIATE
        }

        // The steps before and after run only for non-deferred transactions when inTransaction() is false.
        // Both are checked again after the transaction.
        if (!deferred && !connection.inTransaction()) {
            source.invalidationTracker.sync()
        }

        // The after step runs only when withTransaction returns normally, and block's result is passed through.
        return connection.withTransaction(type, ConnectionBlockFunction(block)).also {
            if (!deferred && !connection.inTransaction()) {
                source.invalidationTracker.also { c ->
                    c.refreshAsync()
                }
            }
        }
    }
}
