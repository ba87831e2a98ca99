package descriptors.packages

import ne.d0_2
import ne.m_2
import ne.m0_2
import ne.y_2
import oe.g
import rf.c
import rf.d_2

internal abstract class PackageFragmentDescriptorImpl(
    module: y_2,
    val fqName: c
) : PackageFragmentBase(module, g.a, if (fqName.a.c()) d_2.e else fqName.a.g(), m0_2.c_2), d0_2 {

    /**
     * Built once at construction. toString returns this same string.
     */
    val displayName = "package $fqName of $module"

    final override fun q_3(): y_2 = super.q_3() as y_2

    override fun d(): m0_2 = m0_2.c_2

    override fun toString() = displayName

    final override fun <R, D> v0(visitor: m_2<R, D>, data: D): R? {
        return visitor.q(this, data)
    }
}
