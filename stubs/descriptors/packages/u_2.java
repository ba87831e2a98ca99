// Stands in for kotlin-reflect's ReceiverParameterDescriptor under its obfuscated name (TaggedDispatcher).
package descriptors.packages;

public interface u_2 {
    rf.e_2 getName();
}
