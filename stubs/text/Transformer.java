package text;

/** Stand-in for the index-to-value function ActionDispatcher kind 16 applies. */
public interface Transformer {
    Object transform(Integer index);
}
