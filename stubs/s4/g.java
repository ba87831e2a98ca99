// Stands in for obfuscated options TaggedDispatcher kind 14 is built with and does not keep.
package s4;

public interface g {
}
