/*
 * Gives access to the Record table over a RoomDatabase. It sets up the insert, delete and update
 * adapters and runs a filename lookup for one user. parseSyncStatus turns the stored status text
 * back into a SyncStatus.
 */
package app.database.dao;

import androidx.room.RoomDatabase;

import java.util.List;

import app.records.model.SyncStatus;

import checks.Checks;

import kotlin.jvm.internal.Intrinsics;

public final class RecordDao {
    public final RoomDatabase database;
    public final RecordMutationAdapter deleteAdapter;
    public final InsertAdapter insertAdapter;
    public final RecordMutationAdapter updateAdapter;

    public RecordDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new InsertAdapter(0, this);
        // The no-argument constructor gives mode 0, the delete statement; the constructor taking a
        // RecordDao below gives mode 1, the update.
        this.deleteAdapter = new RecordMutationAdapter();
        this.updateAdapter = new RecordMutationAdapter(this);
    }

    public static SyncStatus parseSyncStatus(String value) {
        if (Checks.areEqual(value, "PENDING")) {
            return SyncStatus.PENDING;
        }
        if (Checks.areEqual(value, "SYNC")) {
            return SyncStatus.SYNC;
        }
        // Any text other than the two stored names throws IllegalArgumentException with the value
        // in its message.
        throw new IllegalArgumentException(Intrinsics.stringPlus("Can't convert value to enum, unknown value: ", value));
    }

    public final List findByFilenames(String userId, List filenames) {
        StringBuilder builder = new StringBuilder("SELECT * FROM Record where filename in (");
        int size = filenames.size();
        int i = 0;
        // Adds one placeholder per filename, separated by commas. For example, three names give
        // "in (?,?,?)", and an empty list gives "in ()".
        while (i < size) {
            builder.append("?");
            if (i < size - 1) {
                builder.append(",");
            }
            i++;
        }
        builder.append(")  AND userId == ?");
        String query = builder.toString();
        Checks.checkExpression(query, "toString(...)");
        // Runs read-only outside a transaction. The SQL has size + 1 placeholders, with userId
        // last, and RecordListQuery receives the text, filenames, count and userId.
        return (List) androidx.room.util.DBUtil.performBlocking(this.database, true, false, new RecordListQuery(query, filenames, size, userId, this));
    }
}
