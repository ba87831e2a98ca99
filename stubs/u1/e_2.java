// Stands in for Room's RoomSQLiteQuery under its obfuscated name: i the SQL; k the type of each
// argument (1 long, 2 double, 3 string, 4 blob, 5 null) and l, m, n, o their values, by position.
package u1;

public class e_2 {
    public String i;
    public int[] k;
    public long[] l;
    public double[] m;
    public String[] n;
    public byte[][] o;
}
