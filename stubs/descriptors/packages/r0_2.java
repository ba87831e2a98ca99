// Stands in for kotlin-reflect's ValueParameterDescriptorImpl under its obfuscated name
// (TaggedDispatcher): r is its vararg element type (null when not a vararg), R0 declaresDefaultValue.
package descriptors.packages;

public abstract class r0_2 {
    public ig.x_2 r;

    public abstract boolean R0();
}
