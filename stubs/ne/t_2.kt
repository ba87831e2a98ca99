package ne

/**
 * Stands in for kotlin-reflect's FunctionDescriptor, with the members the renderer cases of
 * app.home2.TaggedDispatcher read: S context receivers, f visibility, g0 operator, s overridden
 * descriptors, A0 infix, f0 tailrec, o suspend, p inline, d0 / o0 the two hidden flags, y0 value
 * parameters, Q synthesized parameter names, h return type.
 */
interface t_2 {
    fun S(): List<*>
    fun f(): af.p_2
    fun g0(): Boolean
    fun s(): Collection<*>
    fun A0(): Boolean
    fun f0(): Boolean
    fun o(): Boolean
    fun p(): Boolean
    fun d0(): Boolean
    fun o0(): Boolean
    fun getTypeParameters(): List<*>
    fun y0(): List<*>
    fun Q(): Boolean
    fun h(): ig.x_2?
}
