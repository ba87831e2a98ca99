// Stands in for an obfuscated object MapFactory's kind-14 provider builds: kind 1 from API 26, else 0.
package pool;

public final class PoolFactory {
    public final int kind;

    public PoolFactory(int kind) {
        this.kind = kind;
    }
}
