package descriptors.packages

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptorVisitor
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationsImpl
import kotlin.reflect.jvm.internal.impl.descriptors.impl.DeclarationDescriptorNonRootImpl
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.SpecialNames

internal abstract class PackageFragmentDescriptorImpl(
    module: ModuleDescriptor,
    private val fqName: FqName
) : DeclarationDescriptorNonRootImpl(module, AnnotationsImpl(emptyList()), if (fqName.isRoot) SpecialNames.ROOT_PACKAGE else fqName.shortName(), SourceElement.NO_SOURCE), PackageFragmentDescriptor {

    /**
     * Built once at construction. toString returns this same string.
     */
    val displayName = "package $fqName of $module"

    final override fun getContainingDeclaration(): ModuleDescriptor = super.getContainingDeclaration() as ModuleDescriptor

    override fun getFqName(): FqName = fqName

    override fun getSource(): SourceElement = SourceElement.NO_SOURCE

    override fun toString() = displayName

    final override fun <R, D> accept(visitor: DeclarationDescriptorVisitor<R, D>, data: D): R? {
        return visitor.visitPackageFragmentDescriptor(this, data)
    }
}
