/*
 * Supplies the content of a Surface for one theme choice. A padded box holds a row with a preview
 * swatch of the second palette and a column with the theme's name and tagline, coloured from the
 * first palette. When the card is selected, an "ACTUEL" badge is added. Name and tagline strings
 * are picked by the theme's ordinal, so each AppTheme constant needs matching cases in both
 * switches. Three layout nodes open in the order box, row, column and close in reverse.
 */
package app.settings;

import ui.button.o1_2;

import app.theme.AppTheme;
import app.theme.M3UColorScheme;
import app.theme.ThemePalettes;
import app.ui.ComposeUtils;
import app.util.SyntheticOutlines;

import com.google.android.gms.internal.play_billing.e1_2;
import com.dalridor.R;

import ui.layout.node.p0_2;

import k2.z_2;

import w0.i1_2;

import z.t0_2;
import z.w0_2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

/**
 * Instances keep only the four values given at construction, and e reads them on each call without
 * holding state of its own.
 */
public final class ThemeCard implements xd.o_2 {
    public final boolean $selected;
    public final M3UColorScheme $primaryPalette;
    public final M3UColorScheme $secondaryPalette;
    public final AppTheme $theme;

    public ThemeCard(boolean selected, M3UColorScheme m3UColorScheme, M3UColorScheme m3UColorScheme2, AppTheme appTheme) {
        this.$selected = selected;
        this.$primaryPalette = m3UColorScheme;
        this.$secondaryPalette = m3UColorScheme2;
        this.$theme = appTheme;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        z.r_2 surfaceScope = (z.r_2) obj;
        w0.p_2 composer = (w0.p_2) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(surfaceScope, "$this$Surface");
        // Uses the same skip rule as the other item bodies: when the flags masked by 17 equal 16
        // and composer.F() is true, only composer.W() runs.
        if ((intValue & 17) != 16 || !composer.F()) {
            k1.r_2 padding = z.c_2.n(w0_2.c, 14);
            p0_2 boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(k1.d_2.n, false);
            int keyHash = Long.hashCode(composer.T);
            i1_2 currentCompositionContext = composer.l();
            k1.r_2 materialize = ComposedModifierKt.materializeModifier(composer, padding);
            ComposeUiNode.Companion.getClass();
            z_2 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.g0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.q0();
            }
            // The four setters and the initializer are fetched once here and reused for the row
            // and column nodes below, which keeps all three nodes set up the same way.
            k2.e_2 measurePolicySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
            w0.q_2.G(boxPolicy, composer, measurePolicySetter);
            k2.e_2 localMapSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            w0.q_2.G(currentCompositionContext, composer, localMapSetter);
            Integer keyHashValue = keyHash;
            k2.e_2 hashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            w0.q_2.y(composer, keyHashValue, hashSetter);
            k2.d_2 initializer = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            w0.q_2.C(composer, initializer);
            k2.e_2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
            w0.q_2.G(materialize, composer, modifierSetter);
            k1.o_2 modifierCompanion = Modifier.Companion;
            k1.r_2 rowModifier = w0_2.e(modifierCompanion, 1.0f);
            // The row centres its children vertically through
            // Alignment.Companion.getCenterVertically().
            k1.h_2 horizontal = Alignment.Companion.getCenterVertically();
            t0_2 rowPolicy = RowKt.rowMeasurePolicy(z.i.g(12), horizontal, composer, 54);
            int keyHash2 = Long.hashCode(composer.T);
            i1_2 currentCompositionContext2 = composer.l();
            k1.r_2 materialize2 = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.g0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.q0();
            }
            w0.q_2.G(rowPolicy, composer, measurePolicySetter);
            w0.q_2.G(currentCompositionContext2, composer, localMapSetter);
            // updateHashAndInit gets the row's own key hash, plus the same hash setter and
            // initializer that the box passed to w0.q_2.y and w0.q_2.C.
            SyntheticOutlines.updateHashAndInit(keyHash2, composer, hashSetter, composer, initializer);
            w0.q_2.G(materialize2, composer, modifierSetter);
            // The swatch takes $secondaryPalette, while the name, tagline and badge all take
            // $primaryPalette.
            ComposeUtils.ThemePreviewSwatch(this.$secondaryPalette, composer, 0);
            z.t_2 columnPolicy = ColumnKt.columnMeasurePolicy(z.i.g(4), Alignment.Companion.getStart(), composer, 6);
            int keyHash3 = Long.hashCode(composer.T);
            i1_2 currentCompositionContext3 = composer.l();
            k1.r_2 materialize3 = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            composer.g0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.q0();
            }
            w0.q_2.G(columnPolicy, composer, measurePolicySetter);
            w0.q_2.G(currentCompositionContext3, composer, localMapSetter);
            SyntheticOutlines.updateHashAndInit(keyHash3, composer, hashSetter, composer, initializer);
            w0.q_2.G(materialize3, composer, modifierSetter);
            M3UColorScheme defaultPalette = ThemePalettes.defaultPalette;
            AppTheme appTheme = this.$theme;
            // A null theme fails here before any name group opens.
            Intrinsics.checkNotNullParameter(appTheme, "<this>");
            composer.c0(1894822142);
            String str;
            // Ordinals 0 to 3 map to the ambre cinema, saphir, lagon and amethyste name strings.
            // Any other ordinal opens and closes its own composer group, then throws d9.e_2,
            // leaving the group count balanced before the exception.
            switch (appTheme.ordinal()) {
                case 0:
                    str = SyntheticOutlines.groupString(composer, -1828639018, R.string.theme_ambre_cinema_name, composer, false);
                    break;
                case 1:
                    str = SyntheticOutlines.groupString(composer, -1828636752, R.string.theme_saphir_name, composer, false);
                    break;
                case 2:
                    str = SyntheticOutlines.groupString(composer, -1828634705, R.string.theme_lagon_name, composer, false);
                    break;
                case 3:
                    str = SyntheticOutlines.groupString(composer, -1828632557, R.string.theme_amethyste_name, composer, false);
                    break;
                default:
                    composer.c0(-1828640119);
                    composer.p(false);
                    throw new d9.e_2();
            }
            composer.p(false);
            // The name gets the values from e1_2.H(13) and e1_2.G(0.2d), weight z2.s_2.t and
            // colour textHi. The tagline below gets H(10), G(0.4d) and textLo instead.
            long nameSize = e1_2.H(13);
            z2.s_2 bold = z2.s_2.t;
            long nameSpacing = e1_2.G(0.2d);
            M3UColorScheme palette = this.$primaryPalette;
            o1_2.b(str, null, palette.textHi, nameSize, bold, null, nameSpacing, null, null, 0L, 0, false, 1, 0, null, null, composer, 12782592, 3072, 122706);
            composer.c0(1886886013);
            String str2;
            // Taglines use the same ordinal mapping and the same group-then-throw default as the
            // names.
            switch (appTheme.ordinal()) {
                case 0:
                    str2 = SyntheticOutlines.groupString(composer, -13945222, R.string.theme_ambre_cinema_tagline, composer, false);
                    break;
                case 1:
                    str2 = SyntheticOutlines.groupString(composer, -13942860, R.string.theme_saphir_tagline, composer, false);
                    break;
                case 2:
                    str2 = SyntheticOutlines.groupString(composer, -13940717, R.string.theme_lagon_tagline, composer, false);
                    break;
                case 3:
                    str2 = SyntheticOutlines.groupString(composer, -13938473, R.string.theme_amethyste_tagline, composer, false);
                    break;
                default:
                    composer.c0(-13946314);
                    composer.p(false);
                    throw new d9.e_2();
            }
            composer.p(false);
            long taglineSize = e1_2.H(10);
            long taglineSpacing = e1_2.G(0.4d);
            o1_2.b(str2, null, palette.textLo, taglineSize, null, null, taglineSpacing, null, null, 0L, 0, false, 2, 0, null, null, composer, 12585984, 3072, 122738);
            // These close the column and then the row, so the badge group that follows sits
            // directly in the box.
            composer.p(true);
            composer.p(true);
            composer.c0(1056376694);
            // Only a selected card shows the badge. It is drawn in palette.background on
            // palette.accent with f0.f_2.b(3) and aligned in the box with k1.d_2.v. The c0 group
            // around it opens and closes whether or not the card is selected.
            if (this.$selected) {
                long badgeSize = e1_2.H(8);
                z2.s_2 semiBold = z2.s_2.v;
                long badgeSpacing = e1_2.G(1.2d);
                long background = palette.background;
                k1.i badgeAlignment = k1.d_2.v;
                o1_2.b("ACTUEL", z.c_2.o(t.p_2.e(z.r_2.a.a(modifierCompanion, badgeAlignment), palette.accent, f0.f_2.b(3)), 6, 2), background, badgeSize, semiBold, null, badgeSpacing, null, null, 0L, 0, false, 0, 0, null, null, composer, 12782598, 0, 130896);
            }
            composer.p(false);
            // Closes the box, the last of the three nodes.
            composer.p(true);
        } else {
            composer.W();
        }
        return Unit.INSTANCE;
    }
}
