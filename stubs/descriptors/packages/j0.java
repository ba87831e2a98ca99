// Stands in for kotlin-reflect's PropertySetterDescriptor under its obfuscated name (TaggedDispatcher).
package descriptors.packages;

public interface j0 extends f0_2 {
}
