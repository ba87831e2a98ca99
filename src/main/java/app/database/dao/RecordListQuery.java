/*
 * Runs a SELECT on the Record table and returns every resulting row as a SyncRecord. The
 * placeholders are filled in order from a stored list of strings and then, optionally, with a user
 * id. The constructor only stores the query and its bindings. invoke receives the connection,
 * binds, reads the columns by name and closes the statement on every path.
 */
package app.database.dao;

import checks.Checks;

import androidx.room.util.SQLiteStatementUtil;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

import app.records.model.SyncRecord;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Runs a record query whose first parameters come from a list, followed by the user id. */
public final class RecordListQuery implements Function1 {
    /**
     * Must be a List of strings; invoke binds them to placeholders 1, 2 and so on in iteration
     * order.
     */
    public final Object params;
    /**
     * Used only to place the user id at position paramCount + 1, so it must equal the list's size;
     * for a list ["a", "b"] and count 2, the user id goes to placeholder 3.
     */
    public final int paramCount;
    public final String query;
    /**
     * When null, no user id is bound, as with the unfiltered constructor.
     */
    public final String userId;

    public RecordListQuery(String query, List params, int paramCount, String userId, RecordDao recordDao) {
        this.query = query;
        this.params = params;
        this.paramCount = paramCount;
        this.userId = userId;
    }

    /** The unfiltered list: every record, with no parameter to bind. */
    public RecordListQuery(int kind, RecordDao recordDao) {
        // An empty list, count 0 and a null user id mean invoke binds nothing and returns every
        // row in the table.
        this("SELECT * FROM Record", new ArrayList(), 0, null, recordDao);
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            Object obj2 = this.params;
            int count = this.paramCount;
            String str = this.userId;
            SQLiteConnection connection = (SQLiteConnection) obj;
            Checks.checkNotNullParameter(connection, "_connection");
            SQLiteStatement statement = connection.prepare(this.query);
            try {
                Iterator it = ((List) obj2).iterator();
                int index = 1;
                while (it.hasNext()) {
                    // Each element is cast to String, so a non-string element throws
                    // ClassCastException before the query runs.
                    statement.bindText(index, (String) it.next());
                    index++;
                }
                if (str != null) {
                    statement.bindText(count + 1, str);
                }
                int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                int filenameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "filename");
                int syncStatusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "syncStatus");
                int remoteIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "remoteId");
                int userIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "userId");
                ArrayList arrayList = new ArrayList();
                // An empty result gives an empty list, not null; remoteId is the only column
                // checked for SQL NULL.
                while (statement.step()) {
                    arrayList.add(new SyncRecord(statement.getText(idIndex), statement.getText(filenameIndex), RecordDao.parseSyncStatus(statement.getText(syncStatusIndex)), statement.isNull(remoteIdIndex) ? null : statement.getText(remoteIdIndex), statement.getText(userIdIndex)));
                }
                return arrayList;
            } finally {
                // Runs on every path, including a failed bind or a missing column.
                statement.close();
            }
        } catch (Throwable th) {
            // Checked exceptions from the connection pass through unchanged without a throws
            // clause.
            throw rethrow(th);
        }
    }
}
