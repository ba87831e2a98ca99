// Stands in for kotlin-reflect's ClassDescriptor as TaggedDispatcher's class rendering reads it: l kind,
// j modality, w0 context receivers, f visibility, Y inner, C0 data, p inline, n value, L fun,
// C companion, q_3 containing declaration, t declared type parameters, k0 primary constructor,
// m default type, A type constructor.
package qe;

public interface y_2 {
    ne.f l();

    ne.x_2 j();

    java.util.List w0();

    af.p_2 f();

    boolean Y();

    boolean C0();

    boolean p();

    boolean n();

    boolean L();

    boolean C();

    ne.k_2 q_3();

    rf.e_2 getName();

    java.util.List t();

    ne.b_2 k0();

    ig.x_2 m();

    ig.TypeConstructor A();
}
