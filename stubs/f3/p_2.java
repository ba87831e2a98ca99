// Stands in for Glide's ModelLoader.LoadData under its obfuscated name: a the source key, c the fetcher.
package f3;

public class p_2 {
    public z2.e_2 a;
    public com.bumptech.glide.load.data.d_2 c;
}
