// Stands in for androidx.sqlite's SupportSQLiteProgram under its obfuscated name: the bind calls
// (TaggedDispatcher): h a long, I a double, z a string, i0 a blob, g a null.
package s1;

public interface d_2 {
    void h(long value, int index);

    void I(int index, double value);

    void z(int index, String value);

    void i0(int index, byte[] value);

    void g(int index);
}
