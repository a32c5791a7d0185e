package app.ui2;

/**
 * Draws a full-width row with an optional label, then the title, both in the same colour.
 */
public final class TitleSurfaceContent implements xd.Function3 {
    public final String label;
    public final long color;
    public final String title;

    public TitleSurfaceContent(String label, long color, String title) {
        this.label = label;
        this.color = color;
        this.title = title;
    }

    @Override // xd.Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        w0.p_2 composer = (w0.p_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // The body is skipped only when the bits under mask 17 equal 16 and composer.F() returns
        // true.
        if ((intValue & 17) != 16 || !composer.F()) {
            k1.o_2 companion = k1.o_2.a;
            k1.r_2 padding = z.c_2.p(z.w0_2.b(companion, 1.0f), 18, 0.0f, 2);
            k1.h_2 alignment = k1.d_2.x;
            z.t0_2 rowPolicy = z.s0.a(z.i.c, alignment, composer, 54);
            int hashCode = Long.hashCode(composer.T);
            w0.i1_2 localMap = composer.l();
            k1.r_2 materialized = k1.a_2.c(padding, composer);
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
            composer.c0(-141866221);
            String str = this.label;
            long j = this.color;
            // A null label drops both the label text and its 8-wide spacer, so the title starts at
            // the row edge.
            if (str != null) {
                a8.o1_2.b(str, null, j, com.google.android.gms.internal.play_billing.e1_2.H(14), z2.s_2.v, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                z.c_2.c(z.w0_2.n(companion, 8), composer);
            }
            composer.p(false);
            // The title is bold and has extra letter spacing (0.3), unlike the label, but it
            // shares the label's colour.
            a8.o1_2.b(this.title, null, j, com.google.android.gms.internal.play_billing.e1_2.H(14), z2.s_2.v, null, com.google.android.gms.internal.play_billing.e1_2.G(0.3), null, null, 0L, 0, false, 0, 0, null, null, composer, 12782592, 0, 130898);
            composer.p(true);
        } else {
            composer.W();
        }
        return kd.Unit.INSTANCE;
    }
}
