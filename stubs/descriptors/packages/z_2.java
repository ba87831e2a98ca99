// Stands in for kotlin-reflect's ModuleDescriptor under its obfuscated name (TaggedDispatcher).
package descriptors.packages;

public interface z_2 {
}
