package db.transaction

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Runs a [TransactionPerformer] in [context].
 */
internal class TransactionRunner(
    private val context: CoroutineContext,
    private val source: RoomDatabase,
    private val readOnly: Boolean,
    private val deferred: Boolean,
    private val block: (SQLiteConnection) -> Any?
) : suspend (CoroutineScope) -> Any? {
    /**
     * Passes context and a new performer for each call to withContext, and returns its result.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val performer = TransactionPerformer(source, readOnly, deferred, block)
        return withContext(context, performer)
    }
}
