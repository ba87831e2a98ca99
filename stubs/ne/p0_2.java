// Stands in for kotlin-reflect's TypeAliasDescriptor seen as a class under its obfuscated name
// (TaggedDispatcher renders such a class as "typealias").
package ne;

public interface p0_2 {
}
