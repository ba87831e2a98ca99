package spans;

/** Stand-in for emoji2's EmojiCompat.SpanFactory (the factory the emoji processor holds). */
public interface EmojiSpanFactory {
}
