// Stands in for androidx.sqlite's SupportSQLiteOpenHelper.Factory under its obfuscated name: d makes
// the helper for a configuration.
package s1;

public interface b_2 {
    c d(jf.r_2 configuration);
}
