package app.login;

import ui.button.o1_2;

import com.google.android.gms.internal.play_billing.e1_2;

import k2.z_2;

import w0.i1_2;

import z.t_2;

/**
 * Title and optional subtitle stacked in a column, padded 16 horizontally and 12 vertically, drawn
 * inside a Surface.
 */
public final class TitleSubtitleContent implements xd.o_2 {
    public final String title;
    public final long titleColor;
    public final String subtitle;
    public final long subtitleColor;

    public TitleSubtitleContent(String title, long titleColor, String subtitle, long subtitleColor) {
        this.title = title;
        this.titleColor = titleColor;
        this.subtitle = subtitle;
        this.subtitleColor = subtitleColor;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        z.r_2 scope = (z.r_2) obj;
        w0.p_2 composer = (w0.p_2) obj2;
        int changed = ((Number) obj3).intValue();
        yd.k_2.f(scope, "$this$Surface");
        // If bits 0x11 equal 16 and composer.F() is true, the body is skipped.
        if ((changed & 0x11) == 16 && composer.F()) {
            composer.W();
        } else {
            float horizontalPadding = 16;
            float verticalPadding = 12;
            k1.r_2 modifier = z.c_2.o(k1.o_2.a, horizontalPadding, verticalPadding);
            t_2 column = z.s_2.a(z.i.b, k1.d_2.z, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            i1_2 locals = composer.l();
            k1.r_2 materialized = k1.a_2.c(modifier, composer);
            k2.g_2.e.getClass();
            z_2 factory = k2.f_2.b;
            composer.g0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.q0();
            }
            w0.q_2.G(column, composer, k2.f_2.e);
            w0.q_2.G(locals, composer, k2.f_2.d);
            w0.q_2.y(composer, hashCode, k2.f_2.f);
            w0.q_2.C(composer, k2.f_2.g);
            w0.q_2.G(materialized, composer, k2.f_2.c);
            // The title is 15, against 11 for the subtitle, and only the title gets weight t.
            long titleSize = e1_2.H(15);
            z2.s_2 titleWeight = z2.s_2.t;
            o1_2.b(this.title, null, titleColor, titleSize, titleWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    null, composer, 199680, 3120, 120786);
            // c0 and the following p(false) bracket the subtitle block whether or not subtitle is
            // null. A null subtitle leaves the title alone in the column.
            composer.c0(534424663);
            String subtitle = this.subtitle;
            if (subtitle != null) {
                long subtitleSize = e1_2.H(11);
                o1_2.b(subtitle, null, subtitleColor, subtitleSize, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                        null, null, composer, 3072, 3120, 120818);
            }
            composer.p(false);
            composer.p(true);
        }
        return kd.r_2.a;
    }
}
