package emoji;

/**
 * Stand-in for emoji2's metadata repository source.
 */
public class GlyphSource {
}
