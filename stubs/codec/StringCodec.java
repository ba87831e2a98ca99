// Stands in for contacts-core's redaction of a string under a decompiler's name: encode hides every
// character behind '*', keeping the length.
package codec;

public final class StringCodec {
    private StringCodec() {
    }

    public static String encode(String value) {
        char[] chars = new char[value.length()];
        java.util.Arrays.fill(chars, '*');
        return new String(chars);
    }
}
