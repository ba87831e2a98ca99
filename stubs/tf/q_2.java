// Stands in for kotlin-reflect's PropertyAccessorRenderingPolicy under its obfuscated name.
package tf;

public enum q_2 {
    PRETTY,
    DEBUG,
    NONE
}
