// Stands in for an obfuscated emoji2 class (the EmojiCompat instance TaggedPayload hands around).
package androidx.emoji2.text;

public class f {
}
