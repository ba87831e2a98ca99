// Stands in for androidx.sqlite's SupportSQLiteConnection under its obfuscated name: a connection
// over an open SupportSQLiteDatabase.
package u1;

public class a_2 implements r1.a_2 {
    public final Object database;

    public a_2(Object database) {
        this.database = database;
    }
}
