// Stands in for kotlin-reflect's DescriptorRendererModifier under its obfuscated name, with the
// modifiers TaggedDispatcher's class rendering checks.
package tf;

public enum i_2 {
    INNER,
    DATA,
    INLINE,
    VALUE,
    FUN
}
