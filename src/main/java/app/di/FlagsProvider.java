package app.di;

public final class FlagsProvider implements IdLabel2, ed.a_2, ed.g_2, hd.a_2 {
    public final AppComponent component;
    public final ComponentImpl flagsSource;

    public FlagsProvider(AppComponent component, ComponentImpl flagsSource) {
        this.component = component;
        this.flagsSource = flagsSource;
    }

    public final c5.p_2 createFlags() {
        // The 21 used here and for the builder must equal the number of n calls below, so change
        // all of them together when adding a flag.
        ra.q_2.c(21, "expectedSize");
        b2.a_2 builder = new b2.a_2(21);
        // Every flag in this map is set to TRUE.
        final Boolean trueValue = Boolean.TRUE;
        builder.n("uc.d", trueValue);
        builder.n("ac.a", trueValue);
        builder.n("dc.t", trueValue);
        builder.n("dc.u", trueValue);
        builder.n("fc.j", trueValue);
        builder.n("dc.w", trueValue);
        builder.n("gc.g0", trueValue);
        builder.n("gc.i0", trueValue);
        builder.n("hc.t", trueValue);
        builder.n("ic.h0", trueValue);
        builder.n("jc.g", trueValue);
        builder.n("jc.b1", trueValue);
        builder.n("kc.s", trueValue);
        builder.n("lc.k0", trueValue);
        builder.n("nc.y0", trueValue);
        builder.n("qc.p", trueValue);
        builder.n("rc.i", trueValue);
        builder.n("sc.p", trueValue);
        builder.n("tc.l", trueValue);
        builder.n("uc.r", trueValue);
        builder.n("wc.c", trueValue);
        final ra.b1_2 flagMap = builder.c(true);
        return new c5.p_2(flagMap, 1);
    }
}
