// Stands in for androidx.sqlite's SupportSQLiteOpenHelper under its obfuscated name: its database
// name, and o0 the writable database.
package s1;

public interface c {
    String getDatabaseName();

    Object o0();
}
