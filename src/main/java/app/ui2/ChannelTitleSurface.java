package app.ui2;

/**
 * Like TitleSurfaceContent, but with a smaller font, a 6-wide label gap and an optional trailing
 * arrow.
 */
public final class ChannelTitleSurface implements xd.Function3 {
    public final String label;
    public final long color;
    public final String title;
    public final boolean showArrow;
    public final w0.p2_2 arrowSpacing;

    public ChannelTitleSurface(String label, long color, String title, boolean showArrow, w0.p2_2 arrowSpacing) {
        this.label = label;
        this.color = color;
        this.title = title;
        this.showArrow = showArrow;
        this.arrowSpacing = arrowSpacing;
    }

    @Override // xd.Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        w0.p_2 composer = (w0.p_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // The body is skipped only when the bits under mask 17 equal 16 and composer.F() returns
        // true.
        if ((intValue & 17) != 16 || !composer.F()) {
            k1.o_2 companion = k1.o_2.a;
            k1.r_2 paddingSymmetric = z.c_2.o(z.w0_2.b(companion, 1.0f), 14, 8);
            k1.h_2 alignment = k1.d_2.x;
            z.t0_2 rowPolicy = z.s0.a(z.i.c, alignment, composer, 54);
            int hashCode = Long.hashCode(composer.T);
            w0.i1_2 localMap = composer.l();
            k1.r_2 materialized = k1.a_2.c(paddingSymmetric, composer);
            k2.z_2 nodeFactory = k2.f_2.b;
            composer.g0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.q0();
            }
            w0.q_2.G(rowPolicy, composer, k2.f_2.e);
            w0.q_2.G(localMap, composer, k2.f_2.d);
            w0.q_2.y(composer, hashCode, k2.f_2.f);
            w0.q_2.C(composer, k2.f_2.g);
            w0.q_2.G(materialized, composer, k2.f_2.c);
            composer.c0(322775916);
            String str = this.label;
            long j = this.color;
            // A null label drops both the label text and its 6-wide spacer.
            if (str != null) {
                a8.o1_2.b(str, null, j, com.google.android.gms.internal.play_billing.e1_2.H(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                z.c_2.c(z.w0_2.n(companion, 6), composer);
            }
            composer.p(false);
            a8.o1_2.b(this.title, null, j, com.google.android.gms.internal.play_billing.e1_2.H(13), z2.s_2.t, null, com.google.android.gms.internal.play_billing.e1_2.G(0.3), null, null, 0L, 0, false, 0, 0, null, null, composer, 12782592, 0, 130898);
            composer.c0(322788624);
            // The arrow is shown only when showArrow is set. arrowSpacing is then read on every
            // run, so changes to it move the arrow.
            if (this.showArrow) {
                // The gap before the arrow is the state value plus 6. For example, a spacing of 10
                // gives a 16-wide gap.
                z.c_2.c(z.w0_2.n(companion, ((Number) this.arrowSpacing.getValue()).floatValue() + 6.0f), composer);
                a8.o1_2.b("→", null, j, com.google.android.gms.internal.play_billing.e1_2.H(12), z2.s_2.r, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.W();
        }
        return kd.Unit.INSTANCE;
    }
}
