/*
 * Supplies four-argument composable content chosen by kind. Kinds 0 and 1 are lazy-list item
 * bodies: each reads the item at the given index from the payload list and renders it as a cast
 * card or a channel entry, skipping when the composer allows it. Any other kind draws an
 * accent-tinted row holding a small dot and the current text, using the payload as the color
 * scheme.
 */
package app.ui2;

import app.theme.M3UColorScheme;
import com.google.android.gms.internal.play_billing.e1_2;
import com.dalridor.data.local.entity.ChannelEntity;
import com.dalridor.domain.model.CastMember;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

public final class DetailLambda implements xd.p_2 {
    public final int kind;
    public final Object payload;

    public DetailLambda(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }
    @Override
    public final Object l(Object scope, Object indexValue, Object composer, Object flagsValue) {
        switch (kind) {
 case 0: {
        b0.c_2 lazyScope = (b0.c_2) scope;
        int index = ((Number) indexValue).intValue();
        w0.p_2 composer1 = (w0.p_2) composer;
        int flags = ((Number) flagsValue).intValue();
        // Builds the changed bits. When the caller left bits 1-2 unset, the scope is checked (4
        // changed, 2 same). When bits 4-5 are unset, the index is checked (32 changed, 16 same).
        int bits = (flags & 6) == 0 ? (composer1.f(lazyScope) ? 4 : 2) | flags : flags;
        if ((flags & 48) == 0) {
            bits |= composer1.d(index) ? 32 : 16;
        }
        // A skip is possible only when bits & 147 equals 146: scope and index both same (2 and 16)
        // plus bit 128 from the caller. For example, flags 128 with nothing changed gives 146 and
        // passes false to T.
        if (composer1.T(bits & 1, (bits & 147) != 146)) {
            // The index must lie inside the payload list, which must hold CastMember items; a
            // fixed group key wraps the card so the slot layout matches across recompositions.
            CastMember item = (CastMember) ((List) payload).get(index);
            composer1.c0(79168579);
            DetailScreensKt.CastCard(item, composer1, 0);
            composer1.p(false);
        } else {
            composer1.W();
        }
        return Unit.INSTANCE;
    }
 case 1: {
        b0.c_2 lazyScope = (b0.c_2) scope;
        int index = ((Number) indexValue).intValue();
        w0.p_2 composer1 = (w0.p_2) composer;
        int flags = ((Number) flagsValue).intValue();
        int bits = (flags & 6) == 0 ? (composer1.f(lazyScope) ? 4 : 2) | flags : flags;
        if ((flags & 48) == 0) {
            bits |= composer1.d(index) ? 32 : 16;
        }
        if (composer1.T(bits & 1, (bits & 147) != 146)) {
            // Same flow as kind 0, but with a ChannelEntity list and its own group key.
            ChannelEntity item = (ChannelEntity) ((List) payload).get(index);
            composer1.c0(-1803031703);
            ee.f0_2.d(item, composer1, 0);
            composer1.p(false);
        } else {
            composer1.W();
        }
        return Unit.INSTANCE;
    }
 default: {
        q.l_2 animatedScope = (q.l_2) scope;
        String current = (String) indexValue;
        w0.p_2 composer1 = (w0.p_2) composer;
        int flags = ((Number) flagsValue).intValue();
        Intrinsics.checkNotNullParameter(animatedScope, "$this$AnimatedContent");
        Intrinsics.checkNotNullParameter(current, "current");
        k1.h_2 alignment = Alignment.Companion.getCenterVertically();
        z.g_2 spacing = z.i.g(8);
        M3UColorScheme colors = (M3UColorScheme) payload;
        // The background tint is derived from the accent with a 0.13 factor.
        long accentTint = r1.s_2.c(0.13F, colors.accent);
        f0.e_2 clip = f0.f_2.b(999);
        k1.o_2 modifierBase = Modifier.Companion;
        k1.r_2 surfaceModifier = z.c_2.o(t.p_2.e(modifierBase, accentTint, clip), 14, 6);
        z.t0_2 rowPolicy = RowKt.rowMeasurePolicy(spacing, alignment, composer1, 54);
        // Node emission: while inserting (S) the layout node is created with the factory,
        // otherwise it is reused. Then the measure policy, locals, key hash and modifier are
        // pushed, and the final p(true) closes the node.
        int hashCode = Long.hashCode(composer1.T);
        w0.i1_2 compositionContext = composer1.l();
        k1.r_2 rowModifier = ComposedModifierKt.materializeModifier(composer1, surfaceModifier);
        ComposeUiNode.Companion.getClass();
        k2.z_2 factory = ComposeUiNode.Companion.getConstructor();
        composer1.g0();
        if (composer1.S) {
            composer1.k(factory);
        } else {
            composer1.q0();
        }
        w0.q_2.G(rowPolicy, composer1, ComposeUiNode.Companion.getSetMeasurePolicy());
        w0.q_2.G(compositionContext, composer1, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        w0.q_2.y(composer1, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
        w0.q_2.C(composer1, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
        w0.q_2.G(rowModifier, composer1, ComposeUiNode.Companion.getSetModifier());
        // Small accent dot in front of the label
        BoxKt.Box(t.p_2.e(z.w0_2.k(modifierBase, 7), colors.accent, f0.f_2.a), composer1, 0);
        long textSize = e1_2.H(12);
        z2.s_2 fontWeight = z2.s_2.t;
        long lineSpacing = e1_2.G(0.8);
        // flags >> 3 & 14 moves the changed bits of current from its own parameter slot into the
        // slot of the text's first argument.
        a8.o1_2.b(current, null, colors.textPrimary, textSize, fontWeight, null, lineSpacing, null, null, 0L, 0, false, 0, 0, null, null, composer1, (flags >> 3 & 14) | 12782592, 0, 130898);
        composer1.p(true);
        return Unit.INSTANCE;
    }
        }
    }
}
