// Stands in for androidx.sqlite's SupportSQLiteOpenHelper.Callback under its obfuscated name; only
// handed to the helper (b4.b_2).
package r5;

public interface d_2 {
}
