package db.transaction

import androidx.room.coroutines.RawConnectionAccessor
import k1.l_2
import xd.b_2

/**
 * Hands the raw connection behind a connection to [block].
 */
internal class ConnectionBlockFunction(
    private val block: b_2
) : suspend (l_2) -> Any? {
    /**
     * Throws ClassCastException if the connection is not a RawConnectionAccessor.
     */
    override suspend fun invoke(connection: l_2): Any? {
        return block.l((connection as RawConnectionAccessor).rawConnection)
    }
}
