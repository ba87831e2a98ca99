// Stands in for Glide's DecodeHelper under its obfuscated name: p its disk cache strategy.
package b3;

public class i_2 {
    public n_2 p;
}
