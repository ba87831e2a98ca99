/*
 * Reads Record rows into SyncRecord objects using one of two fixed queries chosen by kind, with
 * the stored string as the query parameter. invoke receives an open connection, prepares and binds
 * the statement, and resolves the columns by name. The statement is closed in a finally block on
 * every path, and any thrown exception leaves through rethrow unchanged.
 */
package app.database.dao;

import checks.Checks;

import androidx.room.util.SQLiteStatementUtil;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

import app.records.model.SyncRecord;

import java.util.ArrayList;

/** Kind 0 loads one record by id; any other kind loads the user's pending records. */
public final class RecordQuery implements Function1 {
    /**
     * 0 selects the lookup by record id; any other value, including negatives, selects the
     * pending-records query.
     */
    public final int kind;
    /**
     * Kind 0 binds this string as the record id despite the field name; other kinds bind it as the
     * user id.
     */
    public final String userId;
    public final RecordDao repository;

    public RecordQuery(String str, RecordDao recordDao, int kind) {
        this.kind = kind;
        this.userId = str;
        this.repository = recordDao;
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0: {
                    String str = this.userId;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    Checks.checkNotNullParameter(connection, "_connection");
                    // LIMIT 1 plus a single step means at most one row is read; an unknown id
                    // yields null rather than an exception.
                    SQLiteStatement statement = connection.prepare("SELECT * FROM Record where id=? LIMIT 1");
                    try {
                        statement.bindText(1, str);
                        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int filenameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "filename");
                        int syncStatusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "syncStatus");
                        int remoteIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "remoteId");
                        int userIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "userId");
                        SyncRecord result = statement.step() ? new SyncRecord(statement.getText(idIndex), statement.getText(filenameIndex), RecordDao.parseSyncStatus(statement.getText(syncStatusIndex)), statement.isNull(remoteIdIndex) ? null : statement.getText(remoteIdIndex), statement.getText(userIdIndex)) : null;
                        return result;
                    } finally {
                        statement.close();
                    }
                }
                default: {
                    String str2 = this.userId;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    Checks.checkNotNullParameter(connection, "_connection");
                    SQLiteStatement statement = connection.prepare("SELECT * FROM Record where syncStatus= ?  AND userId == ?");
                    try {
                        // The status is bound as the literal text PENDING, so only rows whose
                        // syncStatus column holds exactly that text match.
                        statement.bindText(1, "PENDING");
                        statement.bindText(2, str2);
                        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int filenameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "filename");
                        int syncStatusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "syncStatus");
                        int remoteIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "remoteId");
                        int userIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "userId");
                        ArrayList arrayList = new ArrayList();
                        // A user with no pending records gets an empty list, not null.
                        while (statement.step()) {
                            arrayList.add(new SyncRecord(statement.getText(idIndex), statement.getText(filenameIndex), RecordDao.parseSyncStatus(statement.getText(syncStatusIndex)), statement.isNull(remoteIdIndex) ? null : statement.getText(remoteIdIndex), statement.getText(userIdIndex)));
                        }
                        return arrayList;
                    } finally {
                        statement.close();
                    }
                }
            }
        } catch (Throwable th) {
            // Checked exceptions from the connection leave unchanged without a throws clause on
            // invoke.
            throw rethrow(th);
        }
    }
}
