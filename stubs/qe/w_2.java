// Stands in for kotlin-reflect's PackageViewDescriptorImpl under its obfuscated name
// (TaggedDispatcher): l is its fq name, k its module.
package qe;

public abstract class w_2 {
    public rf.c l;
    public descriptors.packages.z_2 k;
}
