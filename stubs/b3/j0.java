// Stands in for Glide's SourceGenerator under its obfuscated name (fields TaggedPayload reads):
// h the decode helper, i the callback, l the data kept for caching, m the running load, n the key.
package b3;

public class j0 {
    public i_2 h;
    public l_2 i;
    public Object l;
    public f3.p_2 m;
    public z2.e_2 n;
}
