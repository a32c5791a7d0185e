/*
 * Base for a module's package fragment descriptors. It names the fragment after the last segment
 * of its qualified name, reports the module as its container and no source, and sends visitors to
 * the package-fragment callback. Subclasses provide the package contents.
 */
package descriptors.packages

import org.jetbrains.kotlin.descriptors.DeclarationDescriptorVisitor
import org.jetbrains.kotlin.descriptors.ModuleDescriptor
import org.jetbrains.kotlin.descriptors.PackageFragmentDescriptor
import org.jetbrains.kotlin.descriptors.SourceElement
import org.jetbrains.kotlin.descriptors.annotations.Annotations
import org.jetbrains.kotlin.descriptors.impl.DeclarationDescriptorNonRootImpl
import org.jetbrains.kotlin.name.FqName

abstract class PackageFragment(
    module: ModuleDescriptor,
    fqName: FqName
) : DeclarationDescriptorNonRootImpl(module, Annotations.EMPTY, fqName.shortNameOrSpecial(), SourceElement.NO_SOURCE),
    PackageFragmentDescriptor {

    override val fqName: FqName = fqName

    /**
     * Built once at construction, so toString returns the same string on every call.
     */
    private val description = "package $fqName of $module"

    final override fun <R, D> accept(visitor: DeclarationDescriptorVisitor<R, D>, data: D): R {
        return visitor.visitPackageFragmentDescriptor(this, data)
    }

    final override fun getContainingDeclaration(): ModuleDescriptor {
        // The cast holds because the constructor passes the module as the container.
        return super.getContainingDeclaration() as ModuleDescriptor
    }

    override fun getSource(): SourceElement {
        return SourceElement.NO_SOURCE
    }

    override fun toString(): String {
        return description
    }
}
