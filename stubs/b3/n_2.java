// Stands in for Glide's DiskCacheStrategy under its obfuscated name: a tells whether data from
// the given source is cached.
package b3;

public interface n_2 {
    boolean a(z2.a_2 dataSource);
}
