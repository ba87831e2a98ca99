// Stands in for androidx.sqlite's SQLiteConnection under its obfuscated name.
package r1;

public interface a_2 {
}
