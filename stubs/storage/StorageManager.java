package storage;

/**
 * Stand-in for kotlin-reflect's StorageManager, under the name the built-ins loader uses.
 */
public interface StorageManager extends kotlin.reflect.jvm.internal.impl.storage.StorageManager {
}
