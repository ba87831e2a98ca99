// Stands in for androidx.sqlite's SupportSQLiteOpenHelper.Configuration under its obfuscated name:
// d the database name, e the callback (r5.d_2).
package jf;

public final class r_2 {
    public Object d;
    public Object e;
}
