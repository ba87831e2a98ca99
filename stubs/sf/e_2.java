// Stands in for protobuf's ByteString under its obfuscated name (TaggedDispatcher's rope
// balancing): size its length, g whether it is a flat (leaf) piece.
package sf;

public abstract class e_2 {
    public abstract int size();

    public abstract boolean g();
}
