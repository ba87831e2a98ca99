// Stands in for Glide's ResourceDecoderRegistry.Entry under its obfuscated name: a the data
// class, b the resource class.
package p3;

public class c {
    public Class a;
    public Class b;
}
