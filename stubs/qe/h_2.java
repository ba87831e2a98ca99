// Stands in for kotlin-reflect's TypeParameterDescriptor under its obfuscated name (TaggedDispatcher).
package qe;

public interface h_2 {
}
