// Stands in for Tink's SerializationRegistry under its obfuscated name; only passed around (TaggedPayload).
package y6;

public class n_2 {
}
