/*
 * Emits an overlay with Compose layout nodes. A box holds a column. The column's first child is a
 * vertically centred row with a thumbnail, the title and optional controls. Its second child is
 * one program line, chosen from the timeshift, EPG, no-program or replay cases. All data comes
 * from the constructor, and invoke only reads fields and emits nodes through the composer. Nodes
 * are opened in nesting order and closed with composer.p(true) in reverse order, and each keyed
 * branch opened with c0 ends with p(false), so every path leaves the composer balanced.
 */
package app.player;

import app.theme.M3UColorScheme;
import com.google.android.gms.internal.play_billing.e1_2;
import com.dalridor.R;
import com.dalridor.data.local.entity.EpgProgramEntity;

import java.util.Locale;

import ui.button.o1_2;
import kd.Unit;
import w0.i1_2;
import xd.Function3;
import yd.Intrinsics;
import kotlin.text.StringsKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.graphics.RectangleShapeKt;

public final class PlayerInfoOverlay implements Function3 {
    public final boolean isTimeshift;
    public final String title;
    public final M3UColorScheme channel;
    public final String programTitle;
    public final long startMs;
    public final long endMs;
    public final long positionMs;
    public final EpgProgramEntity program;
    public final Long programId;
    public final boolean showControls;
    public final String imageUrl;

    /**
     * The argument order differs from the field declaration order. programId is a boxed Long and
     * may be null, and invoke uses program only when both program and programId are non-null.
     */
    public PlayerInfoOverlay(boolean isTimeshift, String programTitle, long startMs, long endMs, long positionMs, EpgProgramEntity program, Long programId, M3UColorScheme channel, String title, boolean showControls, String imageUrl) {
        this.isTimeshift = isTimeshift;
        this.programTitle = programTitle;
        this.startMs = startMs;
        this.endMs = endMs;
        this.positionMs = positionMs;
        this.program = program;
        this.programId = programId;
        this.channel = channel;
        this.title = title;
        this.showControls = showControls;
        this.imageUrl = imageUrl;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        q.x_2 animatedVisibility = (q.x_2) scope;
        w0.p_2 composer = (w0.p_2) composerArg;
        ((Number) changed).intValue();
        // A null first argument throws here, before any node is emitted.
        Intrinsics.f(animatedVisibility, "$this$AnimatedVisibility");
        k1.o_2 modifier = Modifier.Companion;
        // cornerRadius (14) is used three times: in the outer clip shape, as the second argument
        // to z.c_2.o, and as the title row's spacing through z.i.g.
        float cornerRadius = 14;
        k1.r_2 clipToBounds = ClipKt.clip(z.w0_2.n(modifier, 440), f0.f_2.b(cornerRadius));
        long overlayColor = r1.s_2.c(0.72f, r1.s_2.b);
        r1.i0_2 adaptive = RectangleShapeKt.getRectangleShape();
        k1.r_2 paddedModifier = z.c_2.o(t.p_2.e(clipToBounds, overlayColor, adaptive), 16, cornerRadius);
        i2.p0_2 columnPolicy = BoxKt.maybeCachedBoxMeasurePolicy(k1.d_2.n, false);
        // Every node repeats one sequence. It hashes composer.T, reads composer.l() and
        // materializes the modifier. It then calls k(layoutNodeFactory) when composer.S is set, or
        // q0() otherwise. Finally it applies the measure policy, resolved locals, key hash and
        // modifier through ComposeUiNode's setters. The setter handles fetched for the outer box
        // are reused for every later node.
        int m = Long.hashCode(composer.T);
        i1_2 mCompositionLocalProvider = composer.l();
        k1.r_2 columnModifierChain = ComposedModifierKt.materializeModifier(composer, paddedModifier);
        ComposeUiNode.Companion.getClass();
        k2.z_2 layoutNodeFactory = ComposeUiNode.Companion.getConstructor();
        composer.g0();
        if (composer.S) {
            composer.k(layoutNodeFactory);
        } else {
            composer.q0();
        }
        k2.e_2 columnPolicyReconcile = ComposeUiNode.Companion.getSetMeasurePolicy();
        w0.q_2.G(columnPolicy, composer, columnPolicyReconcile);
        k2.e_2 columnProvideLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        w0.q_2.G(mCompositionLocalProvider, composer, columnProvideLocals);
        Integer compositeKeyHash = m;
        k2.e_2 columnComposableLambdaN = ComposeUiNode.Companion.getSetCompositeKeyHash();
        w0.q_2.y(composer, compositeKeyHash, columnComposableLambdaN);
        k2.d_2 columnLayoutDirection = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
        w0.q_2.C(composer, columnLayoutDirection);
        k2.e_2 columnLayoutDirValue = ComposeUiNode.Companion.getSetModifier();
        w0.q_2.G(columnModifierChain, composer, columnLayoutDirValue);
        // The column is built with z.i.g(12) and start alignment; its two children are the title
        // row and the program line.
        z.t_2 rowPolicy = ColumnKt.columnMeasurePolicy(z.i.g(12), Alignment.Companion.getStart(), composer, 6);
        int m2 = Long.hashCode(composer.T);
        i1_2 mCompositionLocalProvider2 = composer.l();
        k1.r_2 rowModifierChain = ComposedModifierKt.materializeModifier(composer, modifier);
        composer.g0();
        if (composer.S) {
            composer.k(layoutNodeFactory);
        } else {
            composer.q0();
        }
        w0.q_2.G(rowPolicy, composer, columnPolicyReconcile);
        w0.q_2.G(mCompositionLocalProvider2, composer, columnProvideLocals);
        // a3.q_2.q receives the key hash and the same two handles that the outer box passed to
        // w0.q_2.y and w0.q_2.C.
        a3.q_2.q(m2, composer, columnComposableLambdaN, composer, columnLayoutDirection);
        w0.q_2.G(rowModifierChain, composer, columnLayoutDirValue);
        k1.h_2 rowVertAlignment = Alignment.Companion.getCenterVertically();
        z.t0_2 rowPolicy1 = RowKt.rowMeasurePolicy(z.i.g(cornerRadius), rowVertAlignment, composer, 54);
        int m3 = Long.hashCode(composer.T);
        i1_2 mCompositionLocalProvider3 = composer.l();
        k1.r_2 rowModifierChain1 = ComposedModifierKt.materializeModifier(composer, modifier);
        composer.g0();
        if (composer.S) {
            composer.k(layoutNodeFactory);
        } else {
            composer.q0();
        }
        w0.q_2.G(rowPolicy1, composer, columnPolicyReconcile);
        w0.q_2.G(mCompositionLocalProvider3, composer, columnProvideLocals);
        a3.q_2.q(m3, composer, columnComposableLambdaN, composer, columnLayoutDirection);
        w0.q_2.G(rowModifierChain1, composer, columnLayoutDirValue);
        // The thumbnail box is built from z.w0_2.k(56), clipped with f0.f_2.b(8) and given
        // bgElevated through t.p_2.e, and its policy centres its single child.
        k1.r_2 thumbModifier = z.w0_2.k(modifier, 56);
        float thumbCorner = 8;
        k1.r_2 thumbClipped = t.p_2.e(ClipKt.clip(thumbModifier, f0.f_2.b(thumbCorner)), this.channel.bgElevated, adaptive);
        i2.p0_2 imagePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
        int m4 = Long.hashCode(composer.T);
        i1_2 mCompositionLocalProvider4 = composer.l();
        k1.r_2 imageModifierChain = ComposedModifierKt.materializeModifier(composer, thumbClipped);
        composer.g0();
        if (composer.S) {
            composer.k(layoutNodeFactory);
        } else {
            composer.q0();
        }
        w0.q_2.G(imagePolicy, composer, columnPolicyReconcile);
        w0.q_2.G(mCompositionLocalProvider4, composer, columnProvideLocals);
        a3.q_2.q(m4, composer, columnComposableLambdaN, composer, columnLayoutDirection);
        w0.q_2.G(imageModifierChain, composer, columnLayoutDirValue);
        String url = this.imageUrl;
        // A non-blank imageUrl goes to u8.m_2.c; a blank one falls through to the letters branch,
        // and each branch has its own c0 key.
        if (!StringsKt.isBlank(url)) {
            composer.c0(189977316);
            u8.m_2.c(url, null, z.c_2.n(z.w0_2.c, 4), i2.h_2.b, composer, 1573296, 4024);
            composer.p(false);
        } else {
            // No image: show the first two letters of the title instead
            composer.c0(190358616);
            // Locale.ROOT keeps the upper-casing independent of the device language, so a letter
            // such as i does not become a dotted capital under a Turkish locale.
            String upperCase = pg.h_2.L0(2, this.title).toUpperCase(Locale.ROOT);
            Intrinsics.e(upperCase, "toUpperCase(...)");
            o1_2.b(upperCase, null, this.channel.textMid, e1_2.H(16), z2.s_2.v, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
            composer.p(false);
        }
        // Closes the thumbnail box before the title text becomes the row's next child.
        composer.p(true);
        String str = this.title;
        long tvHeadline = e1_2.H(20);
        z2.s_2 fontWeight = z2.s_2.v;
        long titleSpacingTight = e1_2.G(0.2d);
        long titleColor = this.channel.textHi;
        // Guards the 1.0 given to z.e0_2 just below; with a literal 1.0 the check never fires.
        if (1.0f <= 0.0f) {
            InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
        }
        z.e0_2 titleWeighted = new z.e0_2(1.0f, true);
        o1_2.b(str, titleWeighted, titleColor, tvHeadline, fontWeight, null, titleSpacingTight, null, null, 0L, 2, false, 1, 0, null, null, composer, 12782592, 3120, 120656);
        // This group opens whether or not showControls is set and is closed by the p(false) after
        // the if, so both outcomes end with the same closing calls.
        composer.c0(1584426411);
        if (this.showControls) {
            // The controls row reuses the thumbnail's 8 for its shape and for z.c_2.o, takes 4 as
            // spacing, and shows the ↑ and ↻ symbols in the accent colour; its own p(true) closes
            // it inside the if.
            float controlsGap = 4;
            z.g_2 controlsSpacing = z.i.g(controlsGap);
            k1.r_2 controlsClipped = z.c_2.o(t.p_2.e(modifier, r1.s_2.c(0.18f, this.channel.accent), f0.f_2.b(thumbCorner)), thumbCorner, controlsGap);
            z.t0_2 controlsPolicy = RowKt.rowMeasurePolicy(controlsSpacing, rowVertAlignment, composer, 54);
            int m6 = Long.hashCode(composer.T);
            i1_2 mCompositionLocalProvider6 = composer.l();
            k1.r_2 controlsModifierChain = ComposedModifierKt.materializeModifier(composer, controlsClipped);
            composer.g0();
            if (composer.S) {
                composer.k(layoutNodeFactory);
            } else {
                composer.q0();
            }
            w0.q_2.G(controlsPolicy, composer, columnPolicyReconcile);
            w0.q_2.G(mCompositionLocalProvider6, composer, columnProvideLocals);
            a3.q_2.q(m6, composer, columnComposableLambdaN, composer, columnLayoutDirection);
            w0.q_2.G(controlsModifierChain, composer, columnLayoutDirValue);
            o1_2.b("↑", null, this.channel.accent, e1_2.H(12), fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
            o1_2.b("↻", null, this.channel.accent, e1_2.H(13), fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
            composer.p(true);
        }
        composer.p(false);
        // Closes the title row, while the column stays open for the program line.
        composer.p(true);
        // Branch order sets precedence: timeshift wins even when program data is present, then a
        // program with a non-null programId, then a missing or blank programTitle, and only
        // otherwise the replay badge.
        if (this.isTimeshift) {
            composer.c0(1549600356);
            String currentLabel = this.programTitle;
            long start = this.startMs;
            long end = this.endMs;
            long currentPos = this.positionMs;
            // Timeshift passes positionMs as the current position, unlike the replay branch, which
            // passes 0.
            e1_2.a(R.string.player_badge_timeshift, currentLabel, start, end, currentPos, composer, 0);
            composer.p(false);
        } else {
            EpgProgramEntity program = this.program;
            Long dbId = this.programId;
            if (program != null && dbId != null) {
                composer.c0(1550088048);
                e1_2.e(program, dbId, composer, 0);
                composer.p(false);
            } else if (this.programTitle == null || StringsKt.isBlank(this.programTitle)) {
                // Reached only when program or programId is null; a null programTitle is tested
                // before isBlank, so it also lands here.
                composer.c0(1550720262);
                String name = StringResources_androidKt.stringResource(R.string.player_no_program, composer, 0);
                long xs = e1_2.H(12);
                o1_2.b(name, null, this.channel.textLo, xs, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                composer.p(false);
            } else {
                // Example: with isTimeshift false, program null and programTitle "Evening news",
                // control reaches this branch, which passes startMs and endMs with 0 as the
                // position and flag value 24576.
                composer.c0(1550270452);
                String currentLabel2 = this.programTitle;
                long startMs = this.startMs;
                long endMs = this.endMs;
                e1_2.a(R.string.player_badge_replay, currentLabel2, startMs, endMs, 0L, composer, 24576);
                composer.p(false);
            }
        }
        // These two calls close the column and then the outer box, in the reverse of the order
        // they were opened.
        composer.p(true);
        composer.p(true);
        return Unit.a;
    }
}
