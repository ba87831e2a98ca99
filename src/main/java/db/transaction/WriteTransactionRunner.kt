package db.transaction

import androidx.room.coroutines.RawConnectionAccessor
import app.sync.f0_2
import app.sync.u_2
import xd.b_2

/**
 * Hands the raw connection behind a connection to [block].
 */
internal class WriteTransactionRunner(
    private val source: u_2,
    private val block: b_2,
    private val exclusive: Boolean
) : suspend (f0_2) -> Any? {
    /**
     * Behaves like ConnectionBlockFunction: block gets the raw connection, and a connection of the
     * wrong type fails the cast.
     */
    override suspend fun invoke(connection: f0_2): Any? {
        return block.l((connection as RawConnectionAccessor).rawConnection)
    }
}
