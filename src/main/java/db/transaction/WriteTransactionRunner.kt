/*
 * Unwraps a Transactor to its raw SQLiteConnection and calls block on it directly, without
 * beginning a transaction. ReadTransactionRunner passes it to useConnection as the callback.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package db.transaction

import androidx.room.coroutines.RawConnectionAccessor
import androidx.room.RoomDatabase
import androidx.room.Transactor
import androidx.sqlite.SQLiteConnection

/**
 * Hands the raw connection behind a connection to [block].
 */
internal class WriteTransactionRunner(
    private val source: RoomDatabase,
    private val block: (SQLiteConnection) -> Any?,
    private val exclusive: Boolean
) : suspend (Transactor) -> Any? {
    override suspend fun invoke(connection: Transactor): Any? {
        // The cast throws ClassCastException if the Transactor is not a RawConnectionAccessor.
        return block((connection as RawConnectionAccessor).rawConnection)
    }
}
