// Stands in for an obfuscated emoji2 callback interface (TaggedPayload): told when the EmojiCompat
// instance is ready and asked for it.
package af;

public interface b0_2 {
    void onInitialized(androidx.emoji2.text.f compat);

    androidx.emoji2.text.f getCompat();
}
