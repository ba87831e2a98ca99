/*
 * Takes a connection from source and runs block on it through WriteTransactionRunner, without
 * starting a transaction.
 */
package db.transaction

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.CoroutineScope

/**
 * Runs a [WriteTransactionRunner] on a connection of [source].
 */
internal class ReadTransactionRunner(
    private val source: RoomDatabase,
    private val block: (SQLiteConnection) -> Any?,
    private val exclusive: Boolean
) : suspend (CoroutineScope) -> Any? {


    override suspend fun invoke(scope: CoroutineScope): Any? {

        // exclusive is passed as useConnection's first argument, and the value that block returns
        // is passed back through.
        return source.useConnection(exclusive, WriteTransactionRunner(source, block, exclusive))
    }
}
