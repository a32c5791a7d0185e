/*
 * Immutable pair of a_2 dimensions for width and height, with a shared UNDEFINED instance that
 * uses UndefinedDimension for both sides. Equality compares both sides with Intrinsics.areEqual,
 * and the hash is width's hash times 31 plus height's.
 */
package app.ui.size;

import app.ui.a_2;
import kotlin.jvm.internal.Intrinsics;

public final class SizeSpec {
    public static final SizeSpec UNDEFINED;

    public final a_2 width;

    public final a_2 height;

    static {
        UndefinedDimension undefinedDimension = UndefinedDimension.UNDEFINED;
        UNDEFINED = new SizeSpec(undefinedDimension, undefinedDimension);
    }

    public SizeSpec(a_2 width, a_2 height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SizeSpec)) {
            return false;
        }
        SizeSpec sizeSpec = (SizeSpec) obj;
        if (!Intrinsics.areEqual(this.width, sizeSpec.width) || !Intrinsics.areEqual(this.height, sizeSpec.height)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on both fields directly, so a null width or height throws here even
        // though equals accepts nulls.
        return this.height.hashCode() + (this.width.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Two 100-pixel sides print as Size(width=100, height=100).
        return "Size(width=" + this.width + ", height=" + this.height + ")";
    }
}
