// Stands in for kotlin-reflect's DeclarationDescriptorVisitor under its obfuscated name, with the
// visits app.home2.TaggedDispatcher's renderer cases implement (obj is the StringBuilder).
package ne;

public interface m_2 {
    Object c(qe.h_2 typeParameter, Object obj);

    Object d(descriptors.packages.u_2 receiverParameter, Object obj);

    Object g(t_2 function, Object obj);

    Object o(descriptors.packages.r0_2 valueParameter, Object obj);

    Object v(descriptors.packages.h0_2 property, Object obj);

    Object i(Object obj, descriptors.packages.z_2 module);

    Object q(descriptors.packages.b0_2 packageFragment, Object obj);

    Object r(qe.f typeAlias, Object obj);

    Object t(descriptors.packages.j0 setter, Object obj);

    Object x(qe.i_2 constructor, Object obj);

    Object y(qe.w_2 packageView, Object obj);

    Object h(descriptors.packages.i0_2 getter, Object obj);

    Object m(qe.y_2 classDescriptor, Object obj);
}
