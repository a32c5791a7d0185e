/*
 * Acts as a one-argument callback that reads a float from valueState on each call. Kind 0 draws
 * the content scaled by that float on both axes around a pivot. Any other kind passes the float to
 * r1.j0_2.d.
 */
package ui.button;

import w0.p2_2;
import kotlin.Unit;

public final class ScaleUpdater extends yd.m_2 implements xd.k_2 {
    public final int kind;
    public final p2_2 valueState;

    public ScaleUpdater(p2_2 valueState, int kind) {
        this.kind = kind;
        this.valueState = valueState;
        super(1);
    }

    @Override
    public final Object a(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    k2.i0_2 drawWithContent = (k2.i0_2) obj;
                    float floatValue = ((Number) valueState.getValue()).floatValue();
                    // The value read by f() before the scale is applied is passed back to n()
                    // after drawing. The e().h() and e().q() calls bracket the scaled drawing, so
                    // the scale is applied only to drawWithContent.b().
                    long pivot = drawWithContent.n.i0();
                    j7.i drawContext = drawWithContent.n.o;
                    long savedSize = drawContext.f();
                    drawContext.e().h();
                    ((ng.b_2) drawContext.o).E(floatValue, floatValue, pivot);
                    drawWithContent.b();
                    drawContext.e().q();
                    drawContext.n(savedSize);
                    return Unit.INSTANCE;
                }
            default:
                ((r1.j0_2) obj).d(((Number) valueState.getValue()).floatValue());
                return Unit.INSTANCE;
        }
    }
}
