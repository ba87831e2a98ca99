// Stands in for WorkManager's DAO insertion adapters, which the decompile placed in app.bridge under
// this name: PreferenceDao_Impl's (TaggedPayload kind 0, p inserts or replaces one Preference row),
// and, by the kind passed, WorkNameDao_Impl's (3, MultiHolder) and WorkTagDao_Impl's (6, TypeSystemHolder).
package app.bridge;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.work.impl.model.Preference;
import androidx.work.impl.model.WorkName;
import androidx.work.impl.model.WorkTag;

public final class AuthResult extends EntityInsertionAdapter<Object> {
    public final int kind;

    public AuthResult(RoomDatabase database) {
        this(database, false, 1);
    }

    public AuthResult(RoomDatabase database, boolean unused, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        switch (kind) {
            case 3:
                return "INSERT OR IGNORE INTO `WorkName` (`name`,`work_spec_id`) VALUES (?,?)";
            case 6:
                return "INSERT OR IGNORE INTO `WorkTag` (`tag`,`work_spec_id`) VALUES (?,?)";
            default:
                return "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)";
        }
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object entity) {
        switch (kind) {
            case 3: {
                WorkName workName = (WorkName) entity;
                bindText(statement, 1, workName.getName());
                bindText(statement, 2, workName.getWorkSpecId());
                return;
            }
            case 6: {
                WorkTag workTag = (WorkTag) entity;
                bindText(statement, 1, workTag.getTag());
                bindText(statement, 2, workTag.getWorkSpecId());
                return;
            }
            default: {
                Preference preference = (Preference) entity;
                statement.bindString(1, preference.getKey());
                if (preference.getValue() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, preference.getValue());
                }
            }
        }
    }

    private static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    /**
     * Inserts straight through the adapter, while WorkManager's PreferenceDao_Impl wraps the
     * insert in a Room transaction.
     */
    public void p(Preference preference) {
        insert(preference);
    }
}
