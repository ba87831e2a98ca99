// Stands in for an obfuscated play-services cancellation callback (TaggedPayload): cancelLoad.
package d5;

public interface l_2 {
    void cancelLoad();
}
