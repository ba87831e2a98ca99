// Stands in for kotlin-reflect's PropertyDescriptor under its obfuscated name (TaggedDispatcher).
package ne;

public interface k0_2 {
}
