// Stands in for kotlin-reflect's TypeAliasDescriptor under its obfuscated name: S0 is the expanded type.
package gg;

public interface u_2 {
    ig.x_2 S0();
}
