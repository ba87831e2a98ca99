// Stands in for kotlin-reflect's ClassConstructorDescriptorImpl under its obfuscated name
// (TaggedDispatcher): L is isPrimary, J the constructed class, q the containing class.
package qe;

public abstract class i_2 extends t_2 implements ne.b_2 {
    public boolean L;

    public abstract ne.e_2 J();

    public abstract ne.e_2 q();
}
