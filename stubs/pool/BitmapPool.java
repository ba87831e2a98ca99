package pool;

/**
 * Stand-in for Glide's BitmapPool, handed to a bitmap resource.
 */
public interface BitmapPool {
}
