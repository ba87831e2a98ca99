// Stands in for contacts-core's SQL value holder under a decompiler's name: getValue is the value to write.
package sqlvalues;

public interface ValueHolder {
    Object getValue();
}
