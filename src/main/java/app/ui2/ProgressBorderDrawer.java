/*
 * A two-case Function1 sharing one w0.z0_2 state. The default case takes a size from a u8.f_2
 * state and stores its width-to-height ratio into the shared state with h. Case 0 draws the
 * content and then three gradient overlays, sized from the canvas and the state's f() value.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressBorderDrawer implements Function1 {
    public final w0.z0_2 progressState;
    public final int caseIndex;

    public ProgressBorderDrawer(w0.z0_2 progressState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.progressState = progressState;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.caseIndex) {
            case 0: {
                k2.i0_2 drawScope = (k2.i0_2) arg;
                Intrinsics.checkNotNullParameter(drawScope, "$this$drawWithContent");
                // Runs before any gradient, so the overlays paint on top of it.
                drawScope.b();
                t1.d_2 canvasScope = drawScope.n;
                // Packed size: width in the high 32 bits, height in the low 32 bits.
                float height = Float.intBitsToFloat((int) (canvasScope.c() & 0xffffffffL));
                // Example: f() of 1.5 with a height of 100 gives 150. With a width of 400 the cap
                // does not apply, so startX below becomes 250.
                float scaledWidth = this.progressState.f() * height;
                float width = Float.intBitsToFloat((int) (canvasScope.c() >> 32));
                if (scaledWidth > width) {
                    scaledWidth = width;
                }
                float startX = Float.intBitsToFloat((int) (canvasScope.c() >> 32)) - scaledWidth;
                if (startX < 0.0f) {
                    startX = 0.0f;
                }
                // The first gradient runs from startX to 55 percent of the band further on; with
                // the numbers above, that is 250 to 332.5.
                float fadeWidth = scaledWidth * 0.55f;
                long startColor = r1.s_2.f;
                long endColor = r1.s_2.b;
                t1.d_2.X(drawScope, bg.d_2.m(ld.s_2.f0(new r1.s_2[]{new r1.s_2(startColor), new r1.s_2(endColor)}), startX, fadeWidth + startX, 8), 0L, 0L, 0.0f, null, 62);
                // The top overlay covers 20 percent of the height starting from 0. The bottom one
                // covers the last 25 percent, with the two colours in reverse order.
                float topFade = Float.intBitsToFloat((int) (canvasScope.c() & 0xffffffffL)) * 0.2f;
                t1.d_2.X(drawScope, bg.d_2.p(ld.s_2.f0(new r1.s_2[]{new r1.s_2(startColor), new r1.s_2(endColor)}), 0.0f, topFade, 8), 0L, 0L, 0.0f, null, 62);
                float bottomFade = Float.intBitsToFloat((int) (canvasScope.c() & 0xffffffffL)) * 0.25f;
                t1.d_2.X(drawScope, bg.d_2.p(ld.s_2.f0(new r1.s_2[]{new r1.s_2(endColor), new r1.s_2(startColor)}), Float.intBitsToFloat((int) (canvasScope.c() & 0xffffffffL)) - bottomFade, Float.intBitsToFloat((int) (canvasScope.c() & 0xffffffffL)), 8), 0L, 0L, 0.0f, null, 62);
                return Unit.INSTANCE;
            }
            default: {
                u8.f_2 state = (u8.f_2) arg;
                Intrinsics.checkNotNullParameter(state, "state");
                long size = state.a.h();
                int widthBits = (int) (size >> 32);
                // Width and height must both be positive before the division, so a zero or unset
                // size leaves the stored ratio unchanged. For example, 1920 by 1080 stores about
                // 1.778.
                if (Float.intBitsToFloat(widthBits) > 0.0f) {
                    int heightBits = (int) (size & 0xffffffffL);
                    if (Float.intBitsToFloat(heightBits) > 0.0f) {
                        float ratio = Float.intBitsToFloat(widthBits) / Float.intBitsToFloat(heightBits);
                        this.progressState.h(ratio);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
