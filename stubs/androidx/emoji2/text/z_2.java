// Stands in for emoji2's TypefaceEmojiRasterizer under an obfuscated name: c holds its cached
// flags (bit 4: the system font should draw this emoji).
package androidx.emoji2.text;

public class z_2 {
    public int c;
}
