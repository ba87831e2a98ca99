// Stands in for kotlin-reflect's PropertyGetterDescriptor under its obfuscated name (TaggedDispatcher).
package descriptors.packages;

public interface i0_2 extends f0_2 {
}
