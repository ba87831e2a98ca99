// Stands in for emoji2's EmojiProcessor.EmojiProcessCallback under an obfuscated name: C is
// called for each emoji found (text, start, end, rasterizer) and e gives the result.
package androidx.emoji2.text;

public interface r_2 {
    boolean C(CharSequence sequence, int start, int end, z_2 rasterizer);

    Object e();
}
