// Stands in for an obfuscated counter callback MapFactory implements: reset and set the count.
package counter;

public interface Listener {
    void reset();

    void setCount(int count);
}
