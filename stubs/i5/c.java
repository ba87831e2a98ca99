// Stands in for an obfuscated play-services tasks listener interface (TaggedPayload): removeListener.
package i5;

public interface c {
    void removeListener(k_2 result);
}
