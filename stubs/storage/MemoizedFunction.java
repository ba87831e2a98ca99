package storage;

/** Stand-in for kotlin-reflect's MemoizedFunctionToNotNull: invoke(key) computes once per key. */
public interface MemoizedFunction {
    Object invoke(Object key);
}
