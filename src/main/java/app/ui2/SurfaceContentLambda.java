/*
 * Provides two surface bodies, chosen by the constructor that set kind. Kind 0 lays out a row with
 * a 56-size logo from value and label, then a weighted column holding a title row. The title row
 * shows the label and, when flag is set, a ⟲ mark colored by the pressed state. Kind 1 lays out a
 * row with an optional tinted icon and one text: the label for a blank value, bullets when flag is
 * set, otherwise the value. Each layout node is built the same way: policy, key hash, locals and
 * modifier, then g0, then k(factory) or q0, then the ComposeUiNode setters.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.theme.M3UColorScheme;
import kotlin.text.StringsKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.node.ComposeUiNode;

public final class SurfaceContentLambda implements Function3 {

    public final int kind;

    public final String value;

    public final String label;

    public final M3UColorScheme colors;

    public final boolean flag;

    // A pressed-state holder for kind 0, an icon for kind 1.
    public final Object extra;

    /**
     * Kind 0 constructor. extra must be a holder whose value is a Boolean, because the title row
     * casts that value when flag is true.
     */
    public SurfaceContentLambda(String value, String label, M3UColorScheme colors, boolean flag, w0.u0_2 extra) {
        this.kind = 0;
        this.value = value;
        this.label = label;
        this.colors = colors;
        this.flag = flag;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                z.r_2 surfaceScope = (z.r_2) obj;
                w0.p_2 composer = (w0.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(surfaceScope, "$this$Surface");
                // Only when changed & 17 equals 16, as with changed 16, and composer.F() returns
                // true does composer.W run instead of the layout. Changed 17 always lays out.
                if ((changed & 17) == 16 && composer.F()) {
                    composer.W();
                } else {
                    z.w fillWidth = z.w0_2.c;
                    float padding = 12;
                    // The same 12 serves as both the padding of the full-width row and the spacing
                    // between its children.
                    k1.r_2 rowModifier = z.c_2.n(fillWidth, padding);
                    k1.h_2 centerVertically = Alignment.Companion.getCenterVertically();
                    z.g_2 spacing = z.i.g(padding);
                    w0.p2_2 pressedState = (w0.u0_2) this.extra;
                    z.t0_2 rowPolicy = RowKt.rowMeasurePolicy(spacing, centerVertically, composer, 54);
                    // The key hash, locals and materialized modifier are all read before g0 is
                    // called. The same sequence repeats below for the column and the title row.
                    int keyHash = Long.hashCode(composer.T);
                    w0.i1_2 locals = composer.l();
                    k1.r_2 materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    ComposeUiNode.Companion.getClass();
                    k2.z_2 factory = ComposeUiNode.Companion.getConstructor();
                    composer.g0();
                    // When composer.S is true, k is called with the ComposeUiNode constructor;
                    // otherwise q0 runs instead.
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.q0();
                    }
                    k2.e_2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    // The ComposeUiNode setters are applied in a fixed order: measure policy,
                    // resolved locals, key hash, the deactivated-node assertion, then the
                    // modifier.
                    w0.q_2.G(rowPolicy, composer, setPolicy);
                    k2.e_2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    w0.q_2.G(locals, composer, setLocals);
                    Integer keyHashValue = keyHash;
                    k2.e_2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    w0.q_2.y(composer, keyHashValue, setKeyHash);
                    k2.d_2 applyBlock = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    w0.q_2.C(composer, applyBlock);
                    k2.e_2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    w0.q_2.G(materialized, composer, setModifier);
                    k1.o_2 base = Modifier.Companion;
                    k1.r_2 logoSize = z.w0_2.k(base, 56);
                    float corner = 6;
                    // The logo is 56 in size and clipped to corners of 6. corner is reused below
                    // as the title row's spacing.
                    k1.r_2 logoModifier = ClipKt.clip(logoSize, f0.f_2.b(corner));
                    String value = this.value;
                    String label = this.label;
                    u8.m_2.c(value, label, logoModifier, i2.h_2.b, composer, 1572864, 4024);
                    // The column is built from base through z.u0_2.a with 1.0, stacks its children
                    // 4 apart and aligns them to the start.
                    k1.r_2 weighted = z.u0_2.a(base, 1.0F);
                    z.t_2 columnPolicy = ColumnKt.columnMeasurePolicy(z.i.g(4), Alignment.Companion.getStart(), composer, 6);
                    int keyHash2 = Long.hashCode(composer.T);
                    w0.i1_2 locals2 = composer.l();
                    k1.r_2 materialized2 = ComposedModifierKt.materializeModifier(composer, weighted);
                    composer.g0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.q0();
                    }
                    w0.q_2.G(columnPolicy, composer, setPolicy);
                    w0.q_2.G(locals2, composer, setLocals);
                    // a3.q_2.q takes the place of the separate key-hash and assertion calls used
                    // for the outer row, and it receives the same setters captured there.
                    a3.q_2.q(keyHash2, composer, setKeyHash, composer, applyBlock);
                    w0.q_2.G(materialized2, composer, setModifier);
                    z.t0_2 titleRowPolicy = RowKt.rowMeasurePolicy(z.i.g(corner), centerVertically, composer, 54);
                    int keyHash3 = Long.hashCode(composer.T);
                    w0.i1_2 locals3 = composer.l();
                    k1.r_2 materialized3 = ComposedModifierKt.materializeModifier(composer, base);
                    composer.g0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.q0();
                    }
                    w0.q_2.G(titleRowPolicy, composer, setPolicy);
                    w0.q_2.G(locals3, composer, setLocals);
                    a3.q_2.q(keyHash3, composer, setKeyHash, composer, applyBlock);
                    w0.q_2.G(materialized3, composer, setModifier);
                    long fontSize = com.google.android.gms.internal.play_billing.e1_2.H(13);
                    z2.s_2 titleWeight = z2.s_2.t;
                    long letterSpacing = com.google.android.gms.internal.play_billing.e1_2.G(0.2);
                    M3UColorScheme colors = this.colors;
                    long textColor = colors.textHi;
                    long accent = colors.accent;
                    if (!(1.0F > 0.0)) {
                        InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    // The weight object gets 1.0, since 1.0 is not above Float.MAX_VALUE, with
                    // false as its second value; kind 1 passes true instead.
                    a8.o1_2.b(label, new z.e0_2(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, false), textColor, fontSize, titleWeight, null, letterSpacing, null, null, 0L, 2, false, 2, 0, null, null, composer, 12782592, 3120, 120656);
                    composer.c0(-165997311);
                    // The mark is drawn only when flag is true, but the c0 call before it and the
                    // p(false) call after it run in both cases.
                    if (this.flag) {
                        long markFontSize = com.google.android.gms.internal.play_billing.e1_2.H(13);
                        z2.s_2 markWeight = z2.s_2.s;
                        // Uses the full accent while the pressed holder is true, otherwise accent
                        // passed through r1.s_2.c with 0.7.
                        a8.o1_2.b("⟲", null, ((Boolean) pressedState.getValue()).booleanValue() ? accent : r1.s_2.c(0.7F, accent), markFontSize, markWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
                    }
                    composer.p(false);
                    // With the two p(true) calls below, these three calls match the three g0 calls
                    // above, title row first and outer row last.
                    composer.p(true);
                    composer.c0(1829549757);
                    composer.p(false);
                    composer.p(true);
                    composer.p(true);
                }
                return Unit.INSTANCE;
            }
            default: {
                z.r_2 surfaceScope = (z.r_2) obj;
                w0.p_2 composer = (w0.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(surfaceScope, "$this$Surface");
                if ((changed & 17) == 16 && composer.F()) {
                    composer.W();
                } else {
                    k1.r_2 rowModifier = z.c_2.p(z.w0_2.c, 14, 0.0F, 2);
                    k1.h_2 centerVertically = Alignment.Companion.getCenterVertically();
                    z.g_2 spacing = z.i.g(12);
                    // The icon may be null; it is drawn at size 20 in colors.secondary only when
                    // present.
                    x1.f_2 icon = (x1.f_2) this.extra;
                    z.t0_2 rowPolicy = RowKt.rowMeasurePolicy(spacing, centerVertically, composer, 54);
                    int keyHash = Long.hashCode(composer.T);
                    w0.i1_2 locals = composer.l();
                    k1.r_2 materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    ComposeUiNode.Companion.getClass();
                    k2.z_2 factory = ComposeUiNode.Companion.getConstructor();
                    composer.g0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.q0();
                    }
                    w0.q_2.G(rowPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                    w0.q_2.G(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    w0.q_2.y(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    w0.q_2.C(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    w0.q_2.G(materialized, composer, ComposeUiNode.Companion.getSetModifier());
                    // The c0 call and its p(false) wrap the icon check, so both run whether or not
                    // an icon exists.
                    composer.c0(1024863642);
                    M3UColorScheme colors = this.colors;
                    if (icon != null) {
                        long tint = colors.secondary;
                        t0.f_2.b(icon, z.w0_2.k(Modifier.Companion, 20), tint, composer, 432);
                    }
                    composer.p(false);
                    String value = this.value;
                    String shown;
                    // A blank value such as "  " shows the label even when flag is set. Otherwise
                    // flag masks the value: a 30-character value yields 24 bullets and a
                    // 6-character one yields 6.
                    if (StringsKt.isBlank(value)) {
                        shown = this.label;
                    } else if (this.flag) {
                        // Masked text: one bullet per character, at most 24.
                        int length = value.length();
                        shown = pg.o_2.d0(length > 24 ? 24 : length, "\u2022");
                    } else {
                        shown = value;
                    }
                    // The color follows the same blank test as the text: secondary for a blank
                    // value, and textHi otherwise, masked or not.
                    long textColor = StringsKt.isBlank(value) ? colors.secondary : colors.textHi;
                    long fontSize = com.google.android.gms.internal.play_billing.e1_2.H(16);
                    if (!(1.0F > 0.0)) {
                        InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    // The weight object here gets 1.0 with true, unlike the title in kind 0.
                    a8.o1_2.b(shown, new z.e0_2(1.0F, true), textColor, fontSize, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 3072, 3120, 120816);
                    // Only one g0 runs in this branch, so a single p(true) matches it.
                    composer.p(true);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Kind 1 constructor. extra is the icon, and a null icon is allowed.
     */
    public SurfaceContentLambda(x1.f_2 extra, M3UColorScheme colors, String value, String label, boolean flag) {
        this.kind = 1;
        this.extra = extra;
        this.colors = colors;
        this.value = value;
        this.label = label;
        this.flag = flag;
    }
}
