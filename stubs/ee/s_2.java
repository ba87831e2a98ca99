// Stands in for kotlin.reflect.KProperty under its obfuscated name; only passed around (TaggedPayload).
package ee;

public interface s_2 {
}
