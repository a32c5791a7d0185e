package app.ui2;

/**
 * This is label content for a selectable button. caseIndex 0 wraps the label in its own box for a
 * Surface scope. Any other value emits the text directly in a Button row scope.
 */
public final class SelectableButtonContent implements xd.o_2 {
    public final int caseIndex;
    public final String label;
    public final w0.u0_2 selectedState;

    public SelectableButtonContent(String label, w0.u0_2 selectedState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.label = label;
        this.selectedState = selectedState;
    }

    @Override
    public final Object e(Object scope, Object composerArg, Object changedArg) {
        switch (caseIndex) {
            case 0:
                {
                    z.r_2 surface = (z.r_2) scope;
                    w0.p_2 composer = (w0.p_2) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    yd.k_2.f(surface, "$this$Surface");
                    // A render is skipped only when bit 0x10 is set, bit 0x01 is clear, and
                    // composer.F() is true. For example, 16 can skip, while 17 always renders.
                    if ((intValue & 0x11) == 16 && composer.F()) {
                        composer.W();
                    } else {
                        k1.r_2 modifier = z.c_2.p(z.w0_2.c, 18, 0.0F, 2);
                        i2.p0_2 policy = z.o_2.d(k1.d_2.r, false);
                        int keyHash = Long.hashCode(composer.T);
                        w0.i1_2 compositionContext = composer.l();
                        k1.r_2 composedModifier = k1.a_2.c(modifier, composer);
                        k2.g_2.e.getClass();
                        k2.z_2 factory = k2.f_2.b;
                        composer.g0();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.q0();
                        }
                        w0.q_2.G(policy, composer, k2.f_2.e);
                        w0.q_2.G(compositionContext, composer, k2.f_2.d);
                        w0.q_2.y(composer, keyHash, k2.f_2.f);
                        w0.q_2.C(composer, k2.f_2.g);
                        w0.q_2.G(composedModifier, composer, k2.f_2.c);
                        long fontSize = com.google.android.gms.internal.play_billing.e1_2.H(12);
                        // selectedState is read while composing, so toggling it switches the
                        // weight between z2.s_2.t and z2.s_2.s on the next pass.
                        z2.s_2 fontWeight = ((Boolean) selectedState.getValue()).booleanValue() ? z2.s_2.t
                                : z2.s_2.s;
                        long letterSpacing = com.google.android.gms.internal.play_billing.e1_2.H(1);
                        a8.o1_2.b(this.label, null, 0L, fontSize, fontWeight, null, letterSpacing, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 12585984, 0, 130902);
                        // This ends the box begun by g0. The default body opens no node, so it has
                        // no matching call.
                        composer.p(true);
                    }
                    return kd.r_2.a;
                }
            default:
                {
                    z.u0_2 rowScope = (z.u0_2) scope;
                    w0.p_2 composer = (w0.p_2) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    yd.k_2.f(rowScope, "$this$Button");
                    // This has the same skip rule as the box case: 16 can skip and 17 renders.
                    if ((intValue & 0x11) == 16 && composer.F()) {
                        composer.W();
                    } else {
                        long fontSize = com.google.android.gms.internal.play_billing.e1_2.H(12);
                        z2.s_2 fontWeight = ((Boolean) selectedState.getValue()).booleanValue() ? z2.s_2.t
                                : z2.s_2.s;
                        long letterSpacing = com.google.android.gms.internal.play_billing.e1_2.H(1);
                        a8.o1_2.b(this.label, null, 0L, fontSize, fontWeight, null, letterSpacing, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 12585984, 0, 130902);
                    }
                    return kd.r_2.a;
                }
        }
    }
}
