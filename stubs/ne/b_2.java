// Stands in for kotlin-reflect's ClassConstructorDescriptor under its obfuscated name: Q tells
// whether its parameter names were synthesized.
package ne;

public interface b_2 {
    boolean Q();
}
