/*
 * Resolver that ignores its argument and returns the shared SizeSpec.UNDEFINED; every instance
 * equals every other one and shares that spec's hash.
 */
package app.ui.size;

public final class UndefinedSizeResolver implements DimensionResolver {

    @Override
    public final Object resolve(t8.f_2 continuation) {
        return SizeSpec.UNDEFINED;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof UndefinedSizeResolver) && SizeSpec.UNDEFINED.equals(SizeSpec.UNDEFINED)) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return SizeSpec.UNDEFINED.hashCode();
    }
}
