/*
 * Reads a user's Event rows newer than a cutoff, newest first, and turns each one into a
 * RecordEntity; the caller supplies the SQLite connection. kind picks the query: 0 returns every
 * event type, and any other value also drops rows whose eventType is ERROR_TO_HIDE. Both branches
 * bind userId and then timestamp, look up column positions by name once, and step through the
 * rows. Each row's stored eventType text is converted with EventTypeConverter.fromString. The
 * statement is closed before invoke returns or throws.
 */
package app.event.data;

import app.message.MessageType;

import kotlin.jvm.functions.Function1;

import androidx.room.util.SQLiteStatementUtil;

import entity.RecordEntity;

import java.util.ArrayList;
import java.util.List;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class EventQuery implements Function1 {
    public final String userId;

    public final long timestamp;

    /**
     * kind is stored as given, and only 0 has its own branch, so 1, 5 or -1 all run the filtered
     * query.
     */
    public EventQuery(String userId, long timestamp, EventTypeConverter typeConverter, int kind) {
        this.kind = kind;
        this.userId = userId;
        this.timestamp = timestamp;
        this.typeConverter = typeConverter;
    }
    public final int kind;public final EventTypeConverter typeConverter;

    @Override
    public final Object invoke(Object connection) {
        switch (kind) {
        case 0: {
            String userId = this.userId;
            long timestamp = this.timestamp;

            SQLiteConnection _connection = (SQLiteConnection) connection;
            // Strict > excludes a row stamped exactly at the cutoff. For example, cutoff 1000
            // returns rows at 1001 and later, and DeleteEventsBefore with the same cutoff removes
            // the rest.
            final String _sql = "SELECT * FROM Event where userId == ? AND timestamp > ? ORDER BY timestamp DESC";
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                _stmt.bindText(_argIndex, userId);
                _argIndex = 2;
                _stmt.bindLong(_argIndex, timestamp);
                // Positions are found by column name before the loop, so the mapping does not
                // depend on the column order that SELECT * produces.
                final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
                final int _cursorIndexOfEventType = SQLiteStatementUtil.getColumnIndex(_stmt, "eventType");
                final int _cursorIndexOfTimestamp = SQLiteStatementUtil.getColumnIndex(_stmt, "timestamp");
                final int _cursorIndexOfDescription = SQLiteStatementUtil.getColumnIndex(_stmt, "description");
                final int _cursorIndexOfUserId = SQLiteStatementUtil.getColumnIndex(_stmt, "userId");
                final List<RecordEntity> _result = new ArrayList<>();
                // step() returns false once no row is left. With no matching rows the loop never
                // runs, and an empty list, not null, is returned.
                while (_stmt.step()) {
                    final RecordEntity _item;
                    final String _tmpId;
                    _tmpId = _stmt.getText(_cursorIndexOfId);
                    final MessageType _tmpEventType;
                    final String _tmp;
                    _tmp = _stmt.getText(_cursorIndexOfEventType);
                    // fromString throws IllegalArgumentException for text it does not know. That
                    // ends the whole query, and the finally block still closes the statement.
                    _tmpEventType = EventTypeConverter.fromString(_tmp);
                    final long _tmpTimestamp;
                    _tmpTimestamp = _stmt.getLong(_cursorIndexOfTimestamp);
                    final String _tmpDescription;
                    _tmpDescription = _stmt.getText(_cursorIndexOfDescription);
                    final String _tmpUserId;
                    _tmpUserId = _stmt.getText(_cursorIndexOfUserId);
                    _item = new RecordEntity(_tmpId,_tmpEventType,_tmpTimestamp,_tmpDescription,_tmpUserId);
                    _result.add(_item);
                }
                return _result;
            } finally {
                _stmt.close();
            }
        }
        default: {
            String userId = this.userId;
            long timestamp = this.timestamp;

            SQLiteConnection _connection = (SQLiteConnection) connection;
            // ERROR_TO_HIDE rows are filtered in SQL, so they never reach fromString. The literal
            // must match the text that fromString maps to MessageType.ERROR_TO_HIDE.
            final String _sql = "SELECT * FROM Event where userId == ? AND timestamp > ? AND eventType != 'ERROR_TO_HIDE' ORDER BY timestamp DESC";
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                _stmt.bindText(_argIndex, userId);
                _argIndex = 2;
                _stmt.bindLong(_argIndex, timestamp);
                final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
                final int _cursorIndexOfEventType = SQLiteStatementUtil.getColumnIndex(_stmt, "eventType");
                final int _cursorIndexOfTimestamp = SQLiteStatementUtil.getColumnIndex(_stmt, "timestamp");
                final int _cursorIndexOfDescription = SQLiteStatementUtil.getColumnIndex(_stmt, "description");
                final int _cursorIndexOfUserId = SQLiteStatementUtil.getColumnIndex(_stmt, "userId");
                final List<RecordEntity> _result = new ArrayList<>();
                // Apart from the extra WHERE condition, this loop maps rows exactly as the kind 0
                // branch does.
                while (_stmt.step()) {
                    final RecordEntity _item;
                    final String _tmpId;
                    _tmpId = _stmt.getText(_cursorIndexOfId);
                    final MessageType _tmpEventType;
                    final String _tmp;
                    _tmp = _stmt.getText(_cursorIndexOfEventType);
                    _tmpEventType = EventTypeConverter.fromString(_tmp);
                    final long _tmpTimestamp;
                    _tmpTimestamp = _stmt.getLong(_cursorIndexOfTimestamp);
                    final String _tmpDescription;
                    _tmpDescription = _stmt.getText(_cursorIndexOfDescription);
                    final String _tmpUserId;
                    _tmpUserId = _stmt.getText(_cursorIndexOfUserId);
                    _item = new RecordEntity(_tmpId,_tmpEventType,_tmpTimestamp,_tmpDescription,_tmpUserId);
                    _result.add(_item);
                }
                return _result;
            } finally {
                _stmt.close();
            }
        }
        }
    }
}
