package app.content;

import ui.button.o1_2;

import com.google.android.gms.internal.play_billing.e1_2;

import com.dalridor.R;

import ui.layout.node.p0_2;

import w0.i1_2;
import w0.u0_2;

import z.w0_2;

public final class SeasonLabelContent implements xd.o_2 {
    public final int seasonNumber;
    public final boolean locked;
    public final u0_2 selectedState;

    public SeasonLabelContent(int seasonNumber, boolean locked, u0_2 selectedState) {
        this.seasonNumber = seasonNumber;
        this.locked = locked;
        this.selectedState = selectedState;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        z.r_2 surfaceScope = (z.r_2) obj;
        w0.p_2 composer = (w0.p_2) obj2;
        int changed = ((Number) obj3).intValue();
        yd.k_2.f(surfaceScope, "$this$Surface");
        // When the changed bits masked with 0x11 equal 16 and composer.F() is true, only
        // composer.W() runs and the label is not emitted.
        if ((changed & 0x11) == 16 && composer.F()) {
            composer.W();
        } else {
            // Full-width box with padding 16 around the label. It is opened by g0() below and
            // closed by p(true) at the end.
            k1.r_2 labelModifier = z.c_2.p(w0_2.b(k1.o_2.a, 1.0F), 16, 0.0F, 2);
            p0_2 boxMeasurePolicy = z.o_2.d(k1.d_2.r, false);
            int hashCode = Long.hashCode(composer.T);
            i1_2 compositionContext = composer.l();
            k1.r_2 materialized = k1.a_2.c(labelModifier, composer);
            k2.g_2.e.getClass();
            k2.z_2 nodeConstructor = k2.f_2.b;
            composer.g0();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.q0();
            }
            w0.q_2.G(boxMeasurePolicy, composer, k2.f_2.e);
            w0.q_2.G(compositionContext, composer, k2.f_2.d);
            w0.q_2.y(composer, Integer.valueOf(hashCode), k2.f_2.f);
            w0.q_2.C(composer, k2.f_2.g);
            w0.q_2.G(materialized, composer, k2.f_2.c);
            // seasonNumber is boxed into the format arguments of detail_season_label, so the
            // resource must accept one argument.
            String seasonText = jh.d_2.O(R.string.detail_season_label, new Object[]{seasonNumber}, composer);
            long seasonFontSize = e1_2.H(13);
            // Bold when locked or selected, regular otherwise
            z2.s_2 seasonFontWeight = (locked || ((Boolean) selectedState.getValue()).booleanValue())
                    ? z2.s_2.v : z2.s_2.t;
            o1_2.b(seasonText, null, 0L, seasonFontSize, seasonFontWeight, null, e1_2.G(0.4), null, null,
                    0L, 0, false, 0, 0, null, null, composer, 12585984, 0, 130902);
            composer.p(true);
        }
        return kd.r_2.a;
    }
}
