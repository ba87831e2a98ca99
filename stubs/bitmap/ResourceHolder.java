package bitmap;

/**
 * Stand-in for Glide's Resource: the value it holds.
 */
public interface ResourceHolder {
    Object get();
}
