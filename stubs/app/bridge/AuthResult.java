// Stands in for WorkManager's PreferenceDao_Impl insertion adapter, which the decompile placed in
// app.bridge under this name (TaggedPayload kind 0): p inserts or replaces one Preference row.
package app.bridge;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.work.impl.model.Preference;

public final class AuthResult extends EntityInsertionAdapter<Preference> {
    public AuthResult(RoomDatabase database) {
        super(database);
    }

    @Override
    protected String createQuery() {
        return "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Preference preference) {
        statement.bindString(1, preference.getKey());
        if (preference.getValue() == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, preference.getValue());
        }
    }

    public void p(Preference preference) {
        insert(preference);
    }
}
