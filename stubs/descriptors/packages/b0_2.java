// Stands in for kotlin-reflect's PackageFragmentDescriptorImpl under its obfuscated name
// (TaggedDispatcher): m is its fq name, q_3 its module.
package descriptors.packages;

public abstract class b0_2 {
    public rf.c m;

    public abstract z_2 q_3();
}
