// Stands in for Glide's Key under its obfuscated name; only passed around (TaggedPayload).
package z2;

public interface e_2 {
}
