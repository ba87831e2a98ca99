package owner;

/** Stand-in for the descriptor of the owner a traced event belongs to. */
public class OwnerDescriptor {
}
