/*
 * Emits the stacked layers of one episode tile inside a surface. A full-size box holds either the
 * poster or a fallback panel, followed by optional overlays: a small episode label, a watched
 * badge, a duration badge and a progress track. Every box node is opened with g0, then k or q0
 * depending on composer.S, then the measure policy, composition locals, key hash, apply check and
 * modifier setters, and is later closed with p(true). Each optional layer sits between a c0 call
 * and a p(false). The watched flag chooses between the badge and the duration-and-progress layers.
 */
package app.content;

import ui.button.o1_2;

import app.theme.M3UColorScheme;

import app.time.Durations;

import com.google.android.gms.internal.play_billing.e1_2;

import com.dalridor.data.local.entity.EpisodeEntity;

import ui.layout.node.p0_2;

import java.util.List;

import r1.i0_2;

import w0.i1_2;

import z.w0_2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.graphics.RectangleShapeKt;

/**
 * EPISODE ITEM CARD COMPONENT
 */
public final class EpisodeItemContent implements xd.o_2 {
    /**
     * Only posterUrl, the episode number and duration are read. posterUrl must not be null, since
     * its length is taken.
     */
    public final EpisodeEntity episode;
    public final M3UColorScheme colors;
    public final boolean watched;
    /**
     * Compared with zero to decide both the progress track and the raised duration badge. NaN
     * fails both comparisons, so it behaves like 0.
     */
    public final float progress;
    /**
     * Consulted only when posterUrl is empty. A null value fails at its length check in that case.
     */
    public final String overview;

    public EpisodeItemContent(EpisodeEntity episode, M3UColorScheme colors,
                              boolean watched, float progress, String overview) {
        this.episode = episode;
        this.colors = colors;
        this.watched = watched;
        this.progress = progress;
        this.overview = overview;
    }

    /**
     * Always returns Unit.INSTANCE. obj is the surface scope, obj2 the composer and obj3 the changed
     * bits.
     */
    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        z.r_2 surfaceScope = (z.r_2) obj;
        w0.p_2 composer = (w0.p_2) obj2;
        int changed = ((Number) obj3).intValue();
        k1.i contentAlignment = Alignment.Companion.getCenter();
        // A null scope throws here, before anything is emitted.
        Intrinsics.checkNotNullParameter(surfaceScope, "$this$Surface");
        // Only when the two bits selected by 0x11 leave exactly 16 and composer.F() is true does
        // W() run in place of the whole tile.
        if ((changed & 0x11) == 16 && composer.F()) {
            composer.W();
        } else {
            // This one w0_2.c value is the base of the outer box, the poster, the fallback panel
            // and the overlay drawn on it, so those layers share one starting modifier.
            z.w fillModifier = w0_2.c;
            k1.i imageSpec = k1.d_2.n;
            // imageSpec is reused later for the small label's placement and the progress track's
            // measure policy.
            p0_2 boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(imageSpec, false);
            // The key hash and composition locals are captured before g0 opens the node, then
            // written into it by the setters below.
            int hashCode = Long.hashCode(composer.T);
            i1_2 compositionContext = composer.l();
            k1.r_2 materialized = ComposedModifierKt.materializeModifier(composer, fillModifier);
            ComposeUiNode.Companion.getClass();
            k2.z_2 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            composer.g0();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.q0();
            }
            // The setters are fetched once here and reused for every nested box opened later in
            // this method.
            k2.e_2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            w0.q_2.G(boxMeasurePolicy, composer, setMeasurePolicy);
            k2.e_2 setCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            w0.q_2.G(compositionContext, composer, setCompositionLocals);
            Integer compositeKey = hashCode;
            k2.e_2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            w0.q_2.y(composer, compositeKey, setCompositeKeyHash);
            k2.d_2 applyNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            w0.q_2.C(composer, applyNode);
            k2.e_2 setModifier = ComposeUiNode.Companion.getSetModifier();
            w0.q_2.G(materialized, composer, setModifier);
            String episodePosterUrl = episode.posterUrl;
            int episodeNumber = episode.episode;
            // Computed once and used twice. It chooses the poster or the fallback panel, and it
            // gates the small label. As a result, the large label and the small label never appear
            // together.
            boolean hasPosterUrl = episodePosterUrl.length() > 0;
            i0_2 rectangleShape = RectangleShapeKt.getRectangleShape();
            i2.g_2 contentScale = i2.h_2.a;
            // With a poster, nothing but the single u8.m_2.c call is emitted in this group,
            // clipped with the same 8 as the fallback.
            if (hasPosterUrl) {
                composer.c0(-500933592);
                u8.m_2.c(episode.posterUrl, null,
                        ClipKt.clip(fillModifier, f0.f_2.b(8)), contentScale, composer, 1572912, 4024);
                composer.p(false);
            } else {
                composer.c0(-500493113);
                // The fallback box is clipped with the same shape argument as the poster, so both
                // branches share one outline.
                k1.r_2 backgroundModifier = ClipKt.clip(fillModifier, f0.f_2.b(8));
                p0_2 bottomMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(contentAlignment, false);
                int bottomHashCode = Long.hashCode(composer.T);
                i1_2 bottomCompositionContext = composer.l();
                k1.r_2 materialized2 = ComposedModifierKt.materializeModifier(composer, backgroundModifier);
                composer.g0();
                if (composer.S) {
                    composer.k(nodeConstructor);
                } else {
                    composer.q0();
                }
                w0.q_2.G(bottomMeasurePolicy, composer, setMeasurePolicy);
                w0.q_2.G(bottomCompositionContext, composer, setCompositionLocals);
                // This single a3.q_2.q call takes the place of the separate key-hash and
                // apply-check calls used for the outer box.
                a3.q_2.q(bottomHashCode, composer, setCompositeKeyHash, composer, applyNode);
                w0.q_2.G(materialized2, composer, setModifier);
                String episodeOverview = overview;
                // The gradient is used only when overview is empty as well as posterUrl.
                boolean hasOverview = episodeOverview.length() > 0;
                if (hasOverview) {
                    composer.c0(-1703885365);
                    u8.m_2.c(episodeOverview, null, fillModifier, contentScale, composer, 1573296, 4024);
                    // This box is emitted after the u8.m_2.c call inside the same centered box,
                    // with a colour built at alpha 0.55.
                    BoxKt.Box(t.p_2.e(fillModifier, r1.s_2.c(0.55F, r1.s_2.b), rectangleShape), composer, 6);
                    composer.p(false);
                } else {
                    composer.c0(-1703220291);
                    // A two-stop list from surfaceVariant to surface feeds the r1.c0_2 brush of
                    // the fallback box.
                    r1.s_2[] gradientColors = new r1.s_2[2];
                    gradientColors[0] = new r1.s_2(colors.surfaceVariant);
                    gradientColors[1] = new r1.s_2(colors.surface);
                    List gradientColorList = ld.s_2.f0(gradientColors);
                    BoxKt.Box(t.p_2.d(fillModifier,
                            new r1.c0_2(gradientColorList, null, 0L, 9187343241974906880L)), composer, 0);
                    composer.p(false);
                }
                // Teks E0 besar sebagai placeholder
                String episodeLabel = a3.q_2.i("E", pg.h_2.x0(2, String.valueOf(episodeNumber)));
                long fontSize = e1_2.H(36);
                z2.s_2 fontWeight = z2.s_2.r;
                long letterSpacing = e1_2.H(2);
                // Drawn at size 36 with letter spacing 2 in textPrimary. It is emitted after the
                // background layers, so it is stacked over them.
                o1_2.b(episodeLabel, null, colors.textPrimary, fontSize, fontWeight, null, letterSpacing, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 12782592, 0, 130898);
                // p(true) matches the g0 of the fallback box, and p(false) matches the c0 of this
                // branch.
                composer.p(true);
                composer.p(false);
            }
            // The group is entered whether or not the label is emitted, so the same c0/p(false)
            // sequence runs in both cases.
            composer.c0(-1955732966);
            k1.o_2 episodeNumInnerCompanion = Modifier.Companion;
            // Placement goes through the static z.r_2.a, not through the surfaceScope parameter.
            z.r_2 scope = z.r_2.a;
            if (hasPosterUrl) {
                // The same label text as the fallback's large label, shown only over a poster and
                // drawn at size 11.
                String episodeLabelForNum = a3.q_2.i("E", pg.h_2.x0(2, String.valueOf(episodeNumber)));
                long lblFontSize = e1_2.H(11);
                z2.s_2 lblFontWeight = z2.s_2.v;
                long lblLetterSpacing = e1_2.G(0.5);
                long lblTextColor = colors.textPrimary;
                // The chain runs in this order: placement at imageSpec, then z.c_2.n with 8, a
                // background at alpha 0.65 with a shape from 3, and finally z.c_2.o with 6 and 2.
                k1.r_2 paddingEpisodeNumberModifier = z.c_2.o(t.p_2.e(
                        z.c_2.n(scope.a(episodeNumInnerCompanion, imageSpec), 8),
                        r1.s_2.c(0.65F, r1.s_2.b), f0.f_2.b(3)), 6, 2);
                o1_2.b(episodeLabelForNum, paddingEpisodeNumberModifier, lblTextColor, lblFontSize, lblFontWeight, null,
                        lblLetterSpacing, null, null, 0L, 0, false, 0, 0, null, null, composer, 12782592, 0, 130896);
            }
            composer.p(false);
            composer.c0(-1955709686);
            boolean watched = this.watched;
            // The badge box is opened only for watched episodes, and its p(true) is inside the
            // same if.
            if (watched) {
                // Placed with k1.d_2.p, given 8 through z.c_2.n and 22 through w0_2.k, with a
                // primary background and a shape built from 11.
                k1.r_2 watchedBadgeModifier = t.p_2.e(
                        w0_2.k(z.c_2.n(scope.a(episodeNumInnerCompanion, k1.d_2.p), 8), 22),
                        colors.primary, f0.f_2.b(11));
                p0_2 checkmarkMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(contentAlignment, false);
                int checkBoxHashCode = Long.hashCode(composer.T);
                i1_2 checkBoxCompositionContext = composer.l();
                k1.r_2 materialized3 = ComposedModifierKt.materializeModifier(composer, watchedBadgeModifier);
                composer.g0();
                if (composer.S) {
                    composer.k(nodeConstructor);
                } else {
                    composer.q0();
                }
                w0.q_2.G(checkmarkMeasurePolicy, composer, setMeasurePolicy);
                w0.q_2.G(checkBoxCompositionContext, composer, setCompositionLocals);
                a3.q_2.q(checkBoxHashCode, composer, setCompositeKeyHash, composer, applyNode);
                w0.q_2.G(materialized3, composer, setModifier);
                long checkmarkFontSize = e1_2.H(12);
                z2.s_2 checkmarkFontWeight = z2.s_2.v;
                long checkmarkColor = colors.onPrimary;
                // The check mark uses onPrimary at size 12, so it contrasts with the badge's
                // primary background.
                o1_2.b("✓", null, checkmarkColor, checkmarkFontSize, checkmarkFontWeight, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 199686, 0, 131026);
                composer.p(true);
            }
            composer.p(false);
            composer.c0(-1955685183);
            float progress = this.progress;
            // Watched episodes never get a duration badge or a progress track, whatever progress
            // holds.
            if (!watched) {
                kd.d_2 durationFormatter = Durations.formatter;
                // A null result from Durations.format means no badge is emitted, while the
                // surrounding group still opens and closes.
                String formattedDuration = Durations.format(episode.duration);
                if (formattedDuration != null) {
                    long durationFontSize = e1_2.H(10);
                    z2.s_2 durationFontWeight = z2.s_2.t;
                    long durationLetterSpacing = e1_2.G(0.4);
                    long durationTextColor = colors.textPrimary;
                    k1.r_2 durationInnerBoxModifier = scope.a(episodeNumInnerCompanion, k1.d_2.v);
                    // 8 fills both of the last two padding values given to z.c_2.r. With progress
                    // 0.3 the second becomes 12; with progress 0 both stay 8.
                    float durationPadding = 8;
                    // Lift the duration badge above the progress bar when one is shown
                    k1.r_2 durationFinalBoxModifier = z.c_2.o(t.p_2.e(
                            z.c_2.r(durationInnerBoxModifier, 0.0F, 0.0F, durationPadding,
                                    progress > 0.0F ? 12 : durationPadding, 3),
                            r1.s_2.c(0.65F, r1.s_2.b), f0.f_2.b(3)), 6, 2);
                    o1_2.b(formattedDuration, durationFinalBoxModifier, durationTextColor, durationFontSize,
                            durationFontWeight, null, durationLetterSpacing, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 12782592, 0, 130896);
                }
            }
            composer.p(false);
            composer.c0(-1955656313);
            // Needs both an unwatched episode and a positive progress. For example, watched with
            // progress 0.5 shows nothing, and unwatched with progress 0 shows nothing.
            if (!watched && progress > 0.0F) {
                k1.r_2 trackSizeModifier = w0_2.e(scope.a(episodeNumInnerCompanion, k1.d_2.u), 1.0F);
                // The same height, 3, is given to both the track and its fill, so the two match
                // vertically.
                float trackHeight = 3;
                k1.r_2 trackModifier = t.p_2.e(w0_2.g(trackSizeModifier, trackHeight),
                        r1.s_2.c(0.35F, r1.s_2.c), rectangleShape);
                p0_2 trackMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(imageSpec, false);
                int trackHashCode = Long.hashCode(composer.T);
                i1_2 trackCompositionContext = composer.l();
                k1.r_2 materialized4 = ComposedModifierKt.materializeModifier(composer, trackModifier);
                composer.g0();
                if (composer.S) {
                    composer.k(nodeConstructor);
                } else {
                    composer.q0();
                }
                w0.q_2.G(trackMeasurePolicy, composer, setMeasurePolicy);
                w0.q_2.G(trackCompositionContext, composer, setCompositionLocals);
                a3.q_2.q(trackHashCode, composer, setCompositeKeyHash, composer, applyNode);
                w0.q_2.G(materialized4, composer, setModifier);
                // The fill inside the track gets its fraction from progress bounded by 0 and 1
                // through y4.g_2.z, a height of 3 and colors.primary.
                BoxKt.Box(t.p_2.e(
                        w0_2.g(w0_2.e(episodeNumInnerCompanion, y4.g_2.z(progress, 0.0F, 1.0F)), trackHeight),
                        colors.primary, rectangleShape), composer, 0);
                composer.p(true);
            }
            composer.p(false);
            // This p(true) closes the outer box opened by the g0 at the start of the branch.
            composer.p(true);
        }
        return Unit.INSTANCE;
    }
}
