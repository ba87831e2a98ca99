// Stands in for Tink's PrimitiveWrapper under its obfuscated name: c gives the input primitive class.
package r6;

public interface m_2 {
    Class c();
}
