package encoding;

/**
 * Stand-in for firebase-encoders' ValueEncoder: writes one bare value through a ScalarWriter.
 */
public interface ScalarEncoder extends TypeEncoder {
}
