// Stands in for an obfuscated object MapFactory's default provider builds from the SDK level.
package pool;

public final class ObjectPool {
    public final int sdkInt;

    public ObjectPool(int sdkInt) {
        this.sdkInt = sdkInt;
    }
}
