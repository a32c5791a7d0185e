/*
 * Defines a fixed list of three premium features and a composable that draws one of them as a row:
 * the emoji icon, then a column with the title over the description. FeatureItem reads theme
 * colors from ThemeLocals.LocalColors and builds each layout node by hand through the composer.
 * When a recompose scope exists, it records a ComposeLambda holding its arguments there.
 */
package app.ui2;

import app.dispatch2.ComposeLambda;
import app.imageloader.LogFormat;
import app.theme.M3UColorScheme;
import app.theme.ThemeLocals;
import app.theme.Typography;
import app.util.compat.EntityMappers;

import com.dalridor.R;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

public abstract class PremiumFeatures {
    
    // Premium features with their title, description and icon
    public static final List FEATURES = ld.s_2.f0(new PremiumFeature[]{new PremiumFeature(R.string.premium_feat_guide, R.string.premium_feat_guide_desc, "📺"), new PremiumFeature(R.string.premium_feat_catchup, R.string.premium_feat_catchup_desc, "⏪"), new PremiumFeature(R.string.premium_feat_search, R.string.premium_feat_search_desc, "🔍")});

    /**
     * The feature must be non-null. Its titleRes and descRes are resolved to strings through
     * EntityMappers.N during composition, while icon is shown as text unchanged.
     */
    public static final void FeatureItem(PremiumFeature feature, k1.r_2 modifier, w0.p_2 composer, int flags) {
        Intrinsics.checkNotNullParameter(feature, "feature");
        composer.e0(-2006297606);
        k1.r_2 usedModifier;
        // Skips the content when nothing changed since the last composition
        if (((flags | (composer.f(feature) ? 4 : 2) | 0x180) & 0x93) == 146 && composer.F()) {
            composer.W();
            // On the skip path the caller's modifier is kept for the restart lambda; the composing
            // path below stores Modifier.Companion instead.
            usedModifier = modifier;
        } else {
            M3UColorScheme custom = (M3UColorScheme) composer.j(ThemeLocals.LocalColors);
            // The row's policy uses z.i.g(12) with alignment k1.d_2.w; the inner column uses
            // z.i.g(2) with start alignment.
            z.t0_2 measurePolicyA = RowKt.rowMeasurePolicy(z.i.g(12), k1.d_2.w, composer, 54);
            int rowKeyHash = Long.hashCode(composer.T);
            w0.i1_2 rowLocals = composer.l();
            k1.o_2 companion = Modifier.Companion;
            k1.r_2 rowModifier = ComposedModifierKt.materializeModifier(composer, companion);
            ComposeUiNode.Companion.getClass();
            k2.z_2 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.g0();
            // When the composer is inserting (S true), a new node comes from the factory;
            // otherwise the existing node is reused. Either way, the measure policy, locals, key
            // hash and modifier are applied afterwards.
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.q0();
            }
            w0.q_2.G(measurePolicyA, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            w0.q_2.G(rowLocals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            w0.q_2.y(composer, rowKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            w0.q_2.C(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            w0.q_2.G(rowModifier, composer, ComposeUiNode.Companion.getSetModifier());
            a8.o1_2.b(feature.icon, z.w0_2.n(companion, 24), 0L, 0L, null, null, 0L, null, new g3.k_2(3), 0L, 0, false, 0, 0, null, Typography.bodyLarge, composer, 48, 0, 65020);
            z.t_2 columnPolicyA = ColumnKt.columnMeasurePolicy(z.i.g(2), Alignment.Companion.getStart(), composer, 6);
            int columnKeyHash = Long.hashCode(composer.T);
            w0.i1_2 columnLocals = composer.l();
            k1.r_2 columnModifier = ComposedModifierKt.materializeModifier(composer, companion);
            composer.g0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.q0();
            }
            w0.q_2.G(columnPolicyA, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            w0.q_2.G(columnLocals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            q.b1_2.t(columnKeyHash, composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            w0.q_2.G(columnModifier, composer, ComposeUiNode.Companion.getSetModifier());
            // The title uses textHi with bodyLarge and the description uses textMid with
            // bodyMedium, so the two lines differ only in color and style.
            a8.o1_2.b(EntityMappers.N(feature.titleRes, composer), null, custom.textHi, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Typography.bodyLarge, composer, 0, 0, 65530);
            composer.c0(-2072375880);
            a8.o1_2.b(EntityMappers.N(feature.descRes, composer), null, custom.textMid, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Typography.bodyMedium, composer, 0, 0, 65530);
            LogFormat.t(composer, false, true, true);
            usedModifier = companion;
        }
        // u() can return null, in which case no restart lambda is recorded.
        w0.n1_2 scopeState = composer.u();
        if (scopeState != null) {
            scopeState.d = new ComposeLambda(flags, 1, feature, usedModifier);
        }
    }
}
