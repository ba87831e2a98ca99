// Stands in for androidx.sqlite's FrameworkSQLiteOpenHelper under its obfuscated name: the named
// database, kept in the no-backup directory when asked, opened writable by o0.
package t1;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;

public final class h_2 implements s1.c {
    public final Context context;
    public final String name;
    public final r5.d_2 callback;
    public final boolean useNoBackupDirectory;
    public final boolean allowDataLossOnRecovery;

    public h_2(Context context, String name, r5.d_2 callback, boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.useNoBackupDirectory = useNoBackupDirectory;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
    }

    @Override
    public String getDatabaseName() {
        return name;
    }

    @Override
    public Object o0() {
        File file = useNoBackupDirectory ? new File(context.getNoBackupFilesDir(), name) : context.getDatabasePath(name);
        return SQLiteDatabase.openOrCreateDatabase(file, null);
    }
}
