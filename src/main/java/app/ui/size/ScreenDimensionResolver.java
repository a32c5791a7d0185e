/*
 * Resolves a size from the context's display metrics and returns a SizeSpec whose width and height
 * are the same PixelDimension. Two resolvers are equal when their contexts are equal, and the hash
 * follows the context.
 */
package app.ui.size;

import android.content.Context;
import android.util.DisplayMetrics;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenDimensionResolver implements DimensionResolver {

    public final Context context;

    public ScreenDimensionResolver(Context context) {
        this.context = context;
    }

    // Uses the larger screen side for both width and height.
    @Override
    public final Object resolve(t8.f_2 continuation) {
        DisplayMetrics displayMetrics = this.context.getResources().getDisplayMetrics();
        // A 1080 by 2340 display gives 2340 for both sides in either orientation; a display
        // reporting 0 for both would make the PixelDimension constructor throw.
        int iMax = Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels);
        PixelDimension pixelDimension = new PixelDimension(iMax);
        return new SizeSpec(pixelDimension, pixelDimension);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof ScreenDimensionResolver) && Intrinsics.areEqual(this.context, ((ScreenDimensionResolver) obj).context)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.context.hashCode();
    }
}
