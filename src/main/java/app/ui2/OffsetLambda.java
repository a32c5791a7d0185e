/*
 * Turns the captured offset into a packed position, using zero when shifted is false.
 */
package app.ui2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class OffsetLambda implements Function1 {

    public final float offset;

    public final boolean shifted;

    public OffsetLambda(float offset, boolean shifted) {
        this.shifted = shifted;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object obj) {
        h3.c_2 density = (h3.c_2) obj;
        Intrinsics.checkNotNullParameter(density, "$this$offset");
        // x stays 0, y is the offset in pixels when shifted
        long packed = (long) 0 << 32 | density.h0(this.shifted ? this.offset : 0) & 4294967295L;
        return new h3.j_2(packed);
    }
}
