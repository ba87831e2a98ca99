package androidx.emoji2.text;

/**
 * Stand-in for an obfuscated emoji2 class (the metadata loader a glyph loader is built on).
 */
public class s_2 {
}
