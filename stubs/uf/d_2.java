// Stands in for kotlin-reflect's DescriptorUtils under its obfuscated name: l is isCompanionObject.
package uf;

public final class d_2 {
    private d_2() {
    }

    public static boolean l(qe.y_2 descriptor) {
        return descriptor.l() == ne.f.OBJECT && descriptor.C();
    }
}
