package emoji;

/**
 * Stand-in for emoji2's EmojiCompat configuration.
 */
public class GlyphConfig {
}
