package app.login;

import ui.button.o1_2;

import com.google.android.gms.internal.play_billing.e1_2;

import ui.layout.node.p0_2;

import k2.z_2;

import app.animation.x_2;

import r1.y_2;

import t0.h0_2;

import w0.i1_2;
import w0.p2_2;
import w0.u0_2;

import z.w0_2;

/**
 * AnimatedVisibility content. Kind 0 shows the server info from a LoginUiState. Any other kind
 * shows a signed minute badge from an integer state.
 */
public final class VisibilityLabelLambda implements xd.o_2 {

    public final int kind;

    public final Object value;

    public final long duration;

    public VisibilityLabelLambda(Object obj, long j, int i) {
        this.kind = i;
        this.value = obj;
        this.duration = j;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                x_2 visibilityScope = (x_2) obj;
                w0.p_2 composer = (w0.p_2) obj2;
                ((Number) obj3).intValue();
                yd.k_2.f(visibilityScope, "$this$AnimatedVisibility");
                String str = ((LoginUiState) this.value).serverInfo;
                // A null serverInfo is shown as an empty string instead of failing.
                if (str == null) {
                    str = "";
                }
                String str2 = str;
                long themeColor = e1_2.H(11);
                long colorAlpha = e1_2.G(0.5d);
                k1.o_2 emptyModifier = k1.o_2.a;
                k1.r_2 fullWidth = w0_2.e(emptyModifier, 1.0f);
                g3.k_2 textAlign = new g3.k_2(3);
                // duration goes in the third argument, the same slot the badge text uses.
                o1_2.b(
                        str2,
                        fullWidth,
                        this.duration,
                        themeColor,
                        null,
                        null,
                        colorAlpha,
                        null,
                        textAlign,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        12586032,
                        0,
                        130416);
                return kd.r_2.a;
            default:
                x_2 visibilityScope2 = (x_2) obj;
                w0.p_2 composer2 = (w0.p_2) obj2;
                ((Number) obj3).intValue();
                yd.k_2.f(visibilityScope2, "$this$AnimatedVisibility");
                // value must be a u0_2 holding a Number here, while kind 0 expects a LoginUiState.
                p2_2 mutableState = (u0_2) this.value;
                // Zero and positive values get "+". Negatives get the typographic minus "−", not a
                // hyphen.
                String str3 = ((Number) mutableState.getValue()).intValue() >= 0 ? "+" : "−";
                // The sign and the size come from two separate reads of the state.
                int abs = Math.abs(((Number) mutableState.getValue()).intValue());
                f0.e_2 shape = f0.f_2.b(20);
                k1.r_2 badge = z.c_2.o(
                        t.p_2.e(o1.h_2.c(k1.o_2.a, shape), r1.s_2.c(0.55f, r1.s_2.b), y_2.b), 22, 12);
                p0_2 boxPolicy = z.o_2.d(k1.d_2.r, false);
                int hashCode = Long.hashCode(composer2.T);
                i1_2 compositionContext = composer2.l();
                k1.r_2 modifier = k1.a_2.c(badge, composer2);
                k2.g_2.e.getClass();
                z_2 idValues = k2.f_2.b;
                // Keep g0() through the five setter calls in this order. The p(true) at the end
                // matches it.
                composer2.g0();
                // S selects k(idValues) when true and q0() otherwise.
                if (composer2.S) {
                    composer2.k(idValues);
                } else {
                    composer2.q0();
                }
                w0.q_2.G(boxPolicy, composer2, k2.f_2.e);
                w0.q_2.G(compositionContext, composer2, k2.f_2.d);
                w0.q_2.y(composer2, hashCode, k2.f_2.f);
                w0.q_2.C(composer2, k2.f_2.g);
                w0.q_2.G(modifier, composer2, k2.f_2.c);
                // For example, -15 gives "−15 min" and 0 gives "+0 min".
                String str4 = str3 + abs + " min";
                long themeColor2 = e1_2.H(32);
                z2.s_2 fontWeight = z2.s_2.v;
                long themeColor3 = e1_2.H(1);
                h0_2.a(
                        str4,
                        null,
                        this.duration,
                        themeColor2,
                        fontWeight,
                        themeColor3,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer2,
                        12782592,
                        130898);
                composer2.p(true);
                return kd.r_2.a;
        }
    }
}
