// Stands in for androidx.sqlite's SQLiteDriver under its obfuscated name: s opens a connection to
// the named database.
package r1;

public interface b_2 {
    a_2 s(String fileName);
}
