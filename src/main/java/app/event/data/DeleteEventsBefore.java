/*
 * Deletes a user's Event rows whose timestamp is at or before a cutoff, as a function applied to a
 * SQLite connection the caller supplies. The statement is prepared, bound, stepped once and
 * closed, and Unit is returned.
 */
package app.event.data;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class DeleteEventsBefore implements Function1 {
    public final String userId;

    public final long timestamp;

    public DeleteEventsBefore(String userId, long timestamp) {
        this.userId = userId;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke(Object connection) {
        String userId = this.userId;
        long timestamp = this.timestamp;
        SQLiteConnection _connection = (SQLiteConnection) connection;
        // Uses <= so that, for the same user and cutoff, it removes exactly the rows that
        // EventQuery's > filter leaves out.
        String _sql = "DELETE FROM Event where userId == ? AND timestamp <= ?";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            int _argIndex = 1;
            _stmt.bindText(_argIndex, userId);
            _argIndex = 2;
            _stmt.bindLong(_argIndex, timestamp);
            _stmt.step();
            return Unit.INSTANCE;
        } finally {
            _stmt.close();
        }
    }
}
