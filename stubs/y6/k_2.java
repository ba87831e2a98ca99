// Stands in for Tink's PrimitiveConstructor under its obfuscated name: a the key class it takes.
package y6;

public class k_2 {
    public Class a;
}
