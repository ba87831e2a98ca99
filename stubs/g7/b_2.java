// Stands in for firebase-encoders' EncodingException under its obfuscated name.
package g7;

public class b_2 extends RuntimeException {
    public b_2(String message) {
        super(message);
    }
}
