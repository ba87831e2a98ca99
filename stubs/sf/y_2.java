// Stands in for protobuf's RopeByteString under its obfuscated name: the concatenation of j and k,
// i its length, o the minimum length for each tree depth (Fibonacci numbers, as protobuf's).
package sf;

import java.util.ArrayList;

public final class y_2 extends e_2 {
    public static final int[] o;
    public final int i;
    public final e_2 j;
    public final e_2 k;

    static {
        ArrayList<Integer> lengths = new ArrayList<>();
        int first = 1;
        int second = 1;
        while (second > 0) {
            lengths.add(second);
            int next = first + second;
            first = second;
            second = next;
        }
        lengths.add(Integer.MAX_VALUE);
        o = new int[lengths.size()];
        for (int index = 0; index < o.length; index++) {
            o[index] = lengths.get(index);
        }
    }

    public y_2(e_2 left, e_2 right) {
        this.j = left;
        this.k = right;
        this.i = left.size() + right.size();
    }

    @Override
    public int size() {
        return i;
    }

    @Override
    public boolean g() {
        return false;
    }
}
