// Stands in for androidx.sqlite's SupportSQLiteQuery under its obfuscated name: A binds the
// arguments to a program, k gives the SQL.
package s1;

public interface e_2 {
    void A(d_2 program);

    String k();
}
