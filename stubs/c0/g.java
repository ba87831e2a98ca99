// Stands in for an obfuscated frame-state type TaggedDispatcher kind 14 keeps as its target.
package c0;

public interface g {
}
