package ne

/** Stands in for kotlin-reflect's FunctionDescriptor.CopyBuilder, with the setters io.sentry.b2 implements. */
interface s_2 {
    fun A(visibility: af.p_2): s_2
    fun E(): s_2
    fun F(): s_2
    fun g(name: rf.e_2): s_2
    fun h(parameters: MutableList<ne.x_2>): s_2
    fun H(type: ig.x_2): s_2
    fun I(parameter: qe.u_2): s_2
    fun J(): s_2
    fun K(additionalAnnotations: oe.h_2): s_2
    fun c(): s_2
    fun j(owner: k_2): s_2
    fun m(): s_2
    fun p(): s_2
    fun r(descriptor: ne.x_2): s_2
    fun u(memberKind: Int): s_2
    fun y(): s_2
    fun build(): t_2
}
