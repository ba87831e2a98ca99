package db.transaction

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.CoroutineScope

/**
 * Performs transactions on a connection.
 */
internal class TransactionPerformer(
    private val source: RoomDatabase,
    private val readOnly: Boolean,
    private val deferred: Boolean,
    private val block: (SQLiteConnection) -> Any?
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // True only when readOnly is set and at least one of inCompatibilityMode() or inTransaction() is false.
        val exclusive = (!source.inCompatibilityMode() || !source.inTransaction()) && readOnly
        return source.useConnection(deferred, TransactionStarter(source, block, exclusive, deferred))
    }
}
