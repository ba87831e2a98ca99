// Stands in for kotlin-reflect's PropertyDescriptor as visited, under its obfuscated name (TaggedDispatcher).
package descriptors.packages;

public interface h0_2 extends ne.k0_2 {
}
