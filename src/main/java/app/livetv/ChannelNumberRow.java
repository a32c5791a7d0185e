package app.livetv;

import ui.button.o1_2;

import app.theme.ColorPalette;

import com.google.android.gms.internal.play_billing.e1_2;

import kd.Unit;

import w0.i1_2;
import w0.p2_2;

import xd.Function3;

import yd.Intrinsics;

/** Surface content of a channel row: accent bar, label, channel number badge and a trailing marker. */
public final class ChannelNumberRow implements Function3 {
    public final boolean selected;
    public final long textColor;
    public final w0.u0_2 focusState;
    public final String label;
    public final int channelNumber;
    public final long contentColor;
    /**
     * Used as the label colour. When neither focused nor selected it first goes through r1.s_2.c
     * with 0.85.
     */
    public final long backgroundColor;
    public final p2_2 widthFraction;

    /**
     * Parameter order differs from field order, so callers must pass contentColor first and
     * focusState last.
     */
    public ChannelNumberRow(long contentColor, boolean selected, long backgroundColor, String label, int channelNumber, long textColor, p2_2 widthFraction, w0.u0_2 focusState) {
        super();
        this.contentColor = contentColor;
        this.selected = selected;
        this.backgroundColor = backgroundColor;
        this.label = label;
        this.channelNumber = channelNumber;
        this.textColor = textColor;
        this.widthFraction = widthFraction;
        this.focusState = focusState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        z.r_2 scope = (z.r_2) scopeArg;
        w0.p_2 composer = (w0.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.f(scope, "$this$Surface");
        // When changed & 0x11 equals 16 and composer.F() holds, only composer.W() runs and nothing
        // below is emitted.
        if ((changed & 0x11) == 16 && composer.F()) {
            composer.W();
        } else {
            k1.r_2 rowModifier = z.c_2.r(z.w0_2.c, 16, 0.0F, 20, 0.0F, 10);
            k1.h_2 verticalAlignment = k1.d_2.x;
            z.t0_2 measurePolicy = z.s0.a(z.i.g(14), verticalAlignment, composer, 54);
            int keyHash = Long.hashCode(composer.T);
            i1_2 locals = composer.l();
            k1.r_2 materialized = k1.a_2.c(rowModifier, composer);
            k2.g_2.e.getClass();
            k2.z_2 nodeFactory = k2.f_2.b;
            composer.g0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.q0();
            }
            w0.q_2.G(measurePolicy, composer, k2.f_2.e);
            w0.q_2.G(locals, composer, k2.f_2.d);
            w0.q_2.y(composer, keyHash, k2.f_2.f);
            w0.q_2.C(composer, k2.f_2.g);
            w0.q_2.G(materialized, composer, k2.f_2.c);
            k1.o_2 modifier = k1.o_2.a;
            // accent bar whose width follows the animated fraction
            k1.r_2 barHeight = z.w0_2.n(modifier, 3);
            // The width is the animated fraction times 36 with negatives clamped to 0: 0.5 gives
            // 18 and -0.2 gives 0. There is no upper clamp, so 1.2 gives 43.2.
            float barWidth = ((Number) this.widthFraction.getValue()).floatValue() * 36;
            k1.r_2 bar = z.w0_2.g(barHeight, barWidth < 0.0F ? 0.0F : barWidth);
            f0.e_2 barShape = f0.f_2.b(2);
            long contentColor = this.contentColor;
            z.o_2.a(t.p_2.e(bar, contentColor, barShape), composer, 0);
            long labelSize = e1_2.H(18);
            p2_2 focus = this.focusState;
            boolean focused = (Boolean) focus.getValue();
            boolean selected = this.selected;
            // The label weight is s only when neither focused nor selected, and t otherwise.
            z2.s_2 labelWeight = !focused && !selected ? z2.s_2.s : z2.s_2.t;
            long labelSpacing = e1_2.G(0.3);
            boolean focusedForColor = (Boolean) focus.getValue();
            long labelColor = this.backgroundColor;
            if (!focusedForColor && !selected) {
                labelColor = r1.s_2.c(0.85F, labelColor);
            }
            if (!(1.0F > 0.0)) {
                a0.a_2.a("invalid weight; must be greater than zero");
            }
            z.e0_2 weight = new z.e0_2(1.0F, true);
            o1_2.b(this.label, weight, labelColor, labelSize, labelWeight, null, labelSpacing, null, null, 0L, 2, false, 1, 0, null, null, composer, 12585984, 3120, 120656);
            String numberText = String.valueOf(this.channelNumber);
            long numberSize = e1_2.H(12);
            z2.s_2 numberWeight = z2.s_2.t;
            long numberSpacing = e1_2.G(0.5);
            boolean focusedForNumber = (Boolean) focus.getValue();
            long numberColor = this.textColor;
            long idleColor;
            // The number takes contentColor when focused or selected, else textColor. idleColor
            // always keeps textColor for the trailing arrow.
            if (!focusedForNumber && !selected) {
                idleColor = numberColor;
            } else {
                idleColor = numberColor;
                numberColor = contentColor;
            }
            long badgeColor;
            // The badge background is ColorPalette.surfaceDark when idle. When focused or selected
            // it is contentColor passed through r1.s_2.c with 0.15.
            if (!(Boolean) focus.getValue() && !selected) {
                badgeColor = ColorPalette.surfaceDark;
            } else {
                badgeColor = r1.s_2.c(0.15F, contentColor);
            }
            float badgeRadius = 10;
            o1_2.b(numberText, z.c_2.o(t.p_2.e(modifier, badgeColor, f0.f_2.b(badgeRadius)), badgeRadius, 4), numberColor, numberSize, numberWeight, null, numberSpacing, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 12782592, 0, 130896);
            // A selected row shows the up-down arrow at size 18 in contentColor. Otherwise the
            // chevron at size 22 is coloured by focus alone.
            if (selected) {
                composer.c0(-236601149);
                o1_2.b("\u2195", null, contentColor, e1_2.H(18), z2.s_2.v, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 199686, 0, 131026);
                composer.p(false);
            } else {
                composer.c0(-236385916);
                long arrowSize = e1_2.H(22);
                z2.s_2 arrowWeight = z2.s_2.r;
                o1_2.b("\u203a", null, ((Boolean) focus.getValue()).booleanValue() ? contentColor : idleColor, arrowSize, arrowWeight, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
                composer.p(false);
            }
            composer.p(true);
        }
        return Unit.INSTANCE;
    }
}
