/*
 * Acts as a three-argument callback whose kind picks the behaviour. Kind 0 emits content: it calls
 * o1_2.a with the m field of composer.j(q1_2.a) and a composable lambda wrapping state and
 * content. Any other kind measures the second argument and reports a size that is either the
 * placeable's own or zero.
 */
package ui.button;

import kotlin.Unit;
import kotlin.collections.MapsKt;

public final class ContentLambda extends yd.m_2 implements xd.o_2 {
    public final int kind;
    public final Object state;
    public final Object content;

    public ContentLambda(Object state, int kind, Object content) {
        this.kind = kind;
        this.state = state;
        this.content = content;
        super(3);
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                {
                    z.r_2 receiver = (z.r_2) obj;
                    w0.p_2 composer = (w0.p_2) obj2;
                    if ((((Number) obj3).intValue() & 0x11) == 16 && composer.F()) {
                        composer.W();
                    } else {
                        o1_2.a(((p1_2) composer.j(q1_2.a)).m,
                                e1.f_2.b(composer, 898599249, new i((z.m0_2) state, 0, (e1.e_2) content)), composer, 48);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    i2.r0_2 measureScope = (i2.r0_2) obj;
                    i2.c1_2 placeable = ((i2.o0_2) obj2).C(((h3.a_2) obj3).a);
                    long size;
                    // The size is zero only when measureScope.T() is true and the xd.k_2 in state
                    // returns false for the current value of content.d.
                    if (measureScope.T() && !(Boolean) ((xd.k_2) state).a(((r.k1_2) content).d.getValue())) {
                        size = 0L;
                    } else {
                        // The low half is masked with 0xffffffffL so that a negative o_3 cannot
                        // sign-extend into n's half. For example, n = 100 and o_3 = 40 give (100
                        // << 32) | 40, which unpacks to width 100 and height 40.
                        size = (long) placeable.n << 32 | placeable.o_3 & 0xffffffffL;
                    }
                    int width = (int) (size >> 32);
                    int height = (int) (0xffffffffL & size);
                    i2.f1_2 placement = new i2.f1_2(placeable, 4);
                    return measureScope.r0(width, height, MapsKt.emptyMap(), placement);
                }
        }
    }
}
