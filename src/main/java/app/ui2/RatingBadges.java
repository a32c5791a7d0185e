/*
 * Draws a horizontal row of up to three rating badges from raw strings. RatingsRow drops inputs
 * that are blank, or not whole numbers where a score is needed, and calls RatingItem once for each
 * rating that remains. RatingItem lays out a title and a value as two texts in a coloured, rounded
 * row, using the colours RatingsRow picks from the static constants and score thresholds. Both
 * functions end by registering a restart lambda so the composer can rerun them with the same
 * arguments.
 */
package app.ui2;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.Modifier;
import kotlin.text.StringsKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.graphics.ColorKt;

public abstract class RatingBadges {

    /**
     * imdbColor marks IMDb, freshColor and rottenColor split the tomato score at 60, and the three
     * metacritic colours split its score at 61 and 40.
     */
    public static final long freshColor;

    public static final long imdbColor;

    public static final long metacriticHighColor;

    public static final long metacriticLowColor;

    public static final long metacriticMidColor;

    public static final long rottenColor;

    static {
        imdbColor = ColorKt.Color(4294296856L);
        freshColor = ColorKt.Color(4294586890L);
        rottenColor = ColorKt.Color(4283215696L);
        metacriticHighColor = ColorKt.Color(4284927027L);
        metacriticMidColor = ColorKt.Color(4294954035L);
        metacriticLowColor = ColorKt.Color(4294901760L);
    }

    /**
     * badgeColor feeds the badge modifier, and textColor feeds both text styles; title is emitted
     * before value.
     */
    public static final void RatingItem(String title, String value, long badgeColor, long textColor, ComposerImpl composer, int changed) {
        composer.startRestartGroup(1126780921);
        // Builds dirty with three bits per parameter starting at bit 1: title 2..8, value 16..64,
        // badgeColor 128..512, textColor 1024..4096. A slot already set in changed is kept.
        // Otherwise the comparison writes a changed code (4, 32, 256, 2048) or a same code (2, 16,
        // 128, 1024). Value is compared in every case.
        int dirty = ((changed & 6) == 0 ? (composer.changed(title) ? 4 : 2) | changed : changed) | (composer.changed(value) ? 32 : 16);
        if ((changed & 384) == 0) {
            dirty |= composer.changed(badgeColor) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(textColor) ? 2048 : 1024;
        }
        // 1171 keeps bit 0 and the lowest bit of each slot. The result 1170 = 2 + 16 + 128 + 1024
        // holds when each slot has that low bit set, as the same codes do, and bit 0 is clear; if
        // the composer is also skipping, the old badge stays.
        if ((dirty & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            k1.h_2 alignment = Alignment.Companion.getCenterVertically();
            z.g_2 arrangement = z.i.g(6);
            // spacing is reused for the shape given to f0.f_2.b and as the last argument to
            // z.c_2.o, so editing it changes both.
            float spacing = 4;
            f0.e_2 shape = f0.f_2.b(spacing);
            Modifier badgeModifier = z.c_2.o(t.p_2.f(t.p_2.e(Modifier.Companion, badgeColor, shape), 1, r1.s_2.c(0.8f, badgeColor), f0.f_2.b(spacing)), 8, spacing);
            z.t0_2 rowPolicy = RowKt.rowMeasurePolicy(arrangement, alignment, composer, 54);
            int hashCode = Long.hashCode(composer.T);
            w0.i1_2 compositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, badgeModifier);
            ComposeUiNode.Companion.getClass();
            k2.z_2 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            w0.q_2.G(rowPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            w0.q_2.G(compositionLocalMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            w0.q_2.y(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            w0.q_2.C(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            w0.q_2.G(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            // dirty & 14 passes title's change bits in the first-parameter slot. For value,
            // shifting right by 3 moves its bits 16..64 down to 2..8, so they describe value as
            // the first parameter of the second call.
            t0.h0_2.a(title, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, v2.m0_2.a(xc.a_2.n, textColor, 0L, z2.s_2.v, null, 0L, 0L, null, null, 16777210), composer, dirty & 14, 65534);
            t0.h0_2.a(value, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, v2.m0_2.a(xc.a_2.k, textColor, 0L, z2.s_2.u, null, 0L, 0L, null, null, 16777210), composer, (dirty >> 3) & 14, 65534);
            composer.end(true);
        }
        // When a restart scope is returned, a RatingItemContent holding the original changed word
        // is stored so recomposition can rerun RatingItem.
        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new RatingItemContent(title, value, badgeColor, textColor, changed);
        }
    }

    public static final void RatingsRow(String imdbRating, String tomatoRating, String metacriticRating, Modifier modifier, ComposerImpl composer, int changed) {
        String metacriticText = metacriticRating;
        composer.startRestartGroup(-639398133);
        if (((changed | (composer.changed(imdbRating) ? 4 : 2) | (composer.changed(tomatoRating) ? 32 : 16) | (composer.changed(metacriticRating) ? 256 : 128)) & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Integer metacriticScore = null;
            String imdbText;
            // IMDb text is kept as given when not blank and is never parsed, so 7.8 becomes 7.8/10
            // below.
            if (imdbRating != null && !StringsKt.isBlank(imdbRating)) {
                imdbText = imdbRating;
            } else {
                imdbText = null;
            }
            Integer tomatoScore;
            if (tomatoRating != null) {
                String tomatoText;
                if (!StringsKt.isBlank(tomatoRating)) {
                    tomatoText = tomatoRating;
                } else {
                    tomatoText = null;
                }
                if (tomatoText != null) {
                    // toIntOrNull yields null for text like 87% or N/A, which hides the tomato
                    // badge just as blank input does.
                    tomatoScore = StringsKt.toIntOrNull(tomatoText);
                } else {
                    tomatoScore = null;
                }
            } else {
                tomatoScore = null;
            }
            if (metacriticRating != null) {
                if (StringsKt.isBlank(metacriticRating)) {
                    metacriticText = null;
                }
                if (metacriticText != null) {
                    metacriticScore = StringsKt.toIntOrNull(metacriticText);
                }
            }
            // Nothing to draw when no rating is present
            if (imdbText == null && tomatoScore == null && metacriticScore == null) {
                // This early exit emits no node, so it ends the restart group without the
                // composer.end(true) of the drawing path, and still registers a restart lambda.
                RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.block = new RatingsRowContent(imdbRating, tomatoRating, metacriticRating, modifier, changed, 0);
                    return;
                }
                return;
            }
            z.t0_2 rowPolicy = RowKt.rowMeasurePolicy(z.i.g(12), Alignment.Companion.getCenterVertically(), composer, 54);
            int hashCode = Long.hashCode(composer.T);
            w0.i1_2 compositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            k2.z_2 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            w0.q_2.G(rowPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            w0.q_2.G(compositionLocalMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            w0.q_2.y(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            w0.q_2.C(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            w0.q_2.G(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            // Each optional badge sits in its own replace group, which keeps the group structure
            // stable when one badge appears or disappears between recompositions.
            composer.startReplaceGroup(612681634);
            if (imdbText != null) {
                String imdbLabel = imdbText.concat("/10");
                long imdbTextColor = r1.s_2.b;
                RatingItem("IMDb", imdbLabel, imdbColor, imdbTextColor, composer, 3462);
            }
            composer.end(false);
            composer.startReplaceGroup(612688868);
            if (tomatoScore != null) {
                // A score of 60 or more picks the first symbol label and freshColor: 85 gives 85%
                // on freshColor, while 59 gives the second label on rottenColor.
                RatingItem(tomatoScore.intValue() >= 60 ? "\ud83c\udf45" : "\ud83e\udd62", tomatoScore + "%",
                        tomatoScore.intValue() >= 60 ? freshColor : rottenColor, r1.s_2.c, composer, 3072);
            }
            composer.end(false);
            composer.startReplaceGroup(612699221);
            if (metacriticScore != null) {
                // A score of 61 or more is high, 40 to 60 is mid and below 40 is low, so 61 is
                // high, 60 mid and 39 low. The text colour is r1.s_2.b when de.g_2(40, 60, 1).d
                // accepts the score, otherwise r1.s_2.c.
                long metacriticColor = metacriticScore.intValue() >= 61 ? metacriticHighColor : metacriticScore.intValue() >= 40 ? metacriticMidColor : metacriticLowColor;
                RatingItem("MC", metacriticScore.toString(), metacriticColor, new de.g_2(40, 60, 1).d(metacriticScore.intValue()) ? r1.s_2.b : r1.s_2.c, composer, 6);
            }
            composer.end(false);
            composer.end(true);
        }
        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new RatingsRowContent(imdbRating, tomatoRating, metacriticRating, modifier, changed, 1);
        }
    }
}
