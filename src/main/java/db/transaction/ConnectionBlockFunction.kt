/*
 * Wraps a raw-connection callback so it can be passed to withTransaction, which hands it a
 * PooledConnection.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package db.transaction

import androidx.room.coroutines.RawConnectionAccessor
import androidx.room.PooledConnection
import androidx.sqlite.SQLiteConnection

/**
 * Hands the raw connection behind a connection to [block].
 */
internal class ConnectionBlockFunction(
    private val block: (SQLiteConnection) -> Any?
) : suspend (PooledConnection) -> Any? {
    override suspend fun invoke(connection: PooledConnection): Any? {
        // Throws ClassCastException for any connection that is not a RawConnectionAccessor.
        return block((connection as RawConnectionAccessor).rawConnection)
    }
}
