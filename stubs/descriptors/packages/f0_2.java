// Stands in for kotlin-reflect's PropertyAccessorDescriptor under its obfuscated name
// (TaggedDispatcher): Q0 is its property.
package descriptors.packages;

public interface f0_2 extends ne.t_2 {
    ne.k0_2 Q0();
}
