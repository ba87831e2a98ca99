// Stands in for contacts-core's wrapped value under a decompiler's name: unwrap gives the value to write.
package sqlvalues;

public interface ValueWrapper {
    Object unwrap();
}
