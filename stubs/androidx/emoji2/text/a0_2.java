// Stands in for emoji2's TypefaceEmojiSpan under an obfuscated name: the span placed over one
// emoji, holding the rasterizer that draws it.
package androidx.emoji2.text;

public final class a0_2 {
    public final z_2 rasterizer;

    public a0_2(z_2 rasterizer) {
        this.rasterizer = rasterizer;
    }
}
