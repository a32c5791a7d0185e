/*
 * Composable content for an AnimatedVisibility that draws the up-next card. An outer row holds
 * optional artwork and a weighted column, and that column stacks three texts, a progress track
 * with its bar, and a button row. Every layout node follows the same sequence: fetch a measure
 * policy, read composer.T for the key and composer.l for locals, materialize the modifier, then
 * apply policy, locals, composite key hash, deactivation assertion and modifier. The node factory
 * and setter references are fetched once and reused for all four nodes. The countdown values are
 * read from progress and remainingCount on each run, and the two buttons delegate to the supplied
 * actions.
 */
package app.player;

import ui.button.o1_2;

import com.google.android.gms.internal.play_billing.e1_2;
import com.dalridor.R;
import com.dalridor.data.local.entity.EpisodeEntity;

import components.PlayerButtonsKt;

import app.animation.b1_2;

import theme.AppColors;

import w0.i1_2;
import w0.p2_2;
import kotlin.jvm.internal.Intrinsics;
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

/**
 * Bandeau de prochain épisode : visuel de l'épisode (ou affiche de la série),
 * libellé, nom de la série, numéro et titre de l'épisode, barre de progression
 * du décompte et boutons Lire / Annuler.
 */
public final class UpNextPanel implements xd.o_2 {
    public final NextEpisodePrompt episodeState;
    public final AppColors colors;
    /**
     * State whose current number sizes the inner bar of the progress track.
     */
    public final p2_2 progress;
    public final p1.x_2 focusRequester;
    public final xd.a_2 onPlayAction;
    public final xd.a_2 onCancelAction;
    /**
     * State whose current integer feeds the play button's label.
     */
    public final w0.u0_2 remainingCount;

    public UpNextPanel(NextEpisodePrompt episodeState, AppColors colors, p2_2 progress, p1.x_2 focusRequester, xd.a_2 onPlayAction, xd.a_2 onCancelAction, w0.u0_2 remainingCount) {
        this.episodeState = episodeState;
        this.colors = colors;
        this.progress = progress;
        this.focusRequester = focusRequester;
        this.onPlayAction = onPlayAction;
        this.onCancelAction = onCancelAction;
        this.remainingCount = remainingCount;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        q.x_2 scope = (q.x_2) obj;
        w0.p_2 composer = (w0.p_2) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
        float outerPadding = 32;
        k1.o_2 modifier = Modifier.Companion;
        k1.r_2 panelModifier = z.w0_2.p(z.c_2.r(modifier, 0.0f, 0.0f, outerPadding, outerPadding, 3), 0.0f, 520, 1);
        long panelColor = r1.s_2.c(0.82f, r1.s_2.b);
        float cornerRadius = 16;
        k1.r_2 backgroundModifier = t.p_2.e(panelModifier, panelColor, f0.f_2.b(cornerRadius));
        long highlightColor = r1.s_2.c;
        k1.r_2 borderModifier = t.p_2.f(backgroundModifier, 1, r1.s_2.c(0.1f, highlightColor), f0.f_2.b(cornerRadius));
        float innerPadding = 14;
        k1.r_2 rowModifier = z.c_2.n(borderModifier, innerPadding);
        z.t0_2 rowPolicy = RowKt.rowMeasurePolicy(z.i.g(innerPadding), Alignment.Companion.getCenterVertically(), composer, 54);
        // The node's composite key hash is composer.T folded to an int by Long.hashCode. The
        // column, box and button row repeat this with a fresh read of T.
        int rowKey = Long.hashCode(composer.T);
        i1_2 rowLocals = composer.l();
        k1.r_2 rowContent = ComposedModifierKt.materializeModifier(composer, rowModifier);
        ComposeUiNode.Companion.getClass();
        k2.z_2 nodeFactory = ComposeUiNode.Companion.getConstructor();
        composer.g0();
        if (composer.S) {
            composer.k(nodeFactory);
        } else {
            composer.q0();
        }
        // Setter references are obtained once here and reused by the column, box and button row,
        // which keeps the apply order identical for each node: policy, locals, key hash,
        // deactivation assertion, modifier.
        k2.e_2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        w0.q_2.G(rowPolicy, composer, setMeasurePolicy);
        k2.e_2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        w0.q_2.G(rowLocals, composer, setLocals);
        Integer rowKeyValue = rowKey;
        k2.e_2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
        w0.q_2.y(composer, rowKeyValue, setCompositeKey);
        k2.d_2 onDeactivated = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
        w0.q_2.C(composer, onDeactivated);
        k2.e_2 setModifier = ComposeUiNode.Companion.getSetModifier();
        w0.q_2.G(rowContent, composer, setModifier);
        composer.c0(-619397869);
        NextEpisodePrompt prompt = this.episodeState;
        EpisodeEntity episode = prompt.next;
        String seriesPosterUrl = prompt.seriesPosterUrl;
        // Artwork is emitted when either the episode's imageUrl or the series poster URL is
        // non-blank, with the episode image preferred. Example: a blank imageUrl and a poster URL
        // loads the poster. Both blank emits no image, so the row starts with the text column.
        if (!StringsKt.isBlank(episode.imageUrl) || !StringsKt.isBlank(seriesPosterUrl)) {
            String imageUrl = episode.imageUrl;
            u8.m_2.c(!StringsKt.isBlank(imageUrl) ? imageUrl : seriesPosterUrl, null, ClipKt.clip(z.w0_2.l(modifier, 110, 160), f0.f_2.b(10)), i2.h_2.a, composer,
                    1572912, 4024);
        }
        composer.p(false);
        z.g_2 columnSpacing = z.i.g(6);
        // The weight check runs on the constant 1.0f and therefore never throws. The column's
        // modifier is then built from that weight and true.
        if (!(1.0f > 0.0)) {
            InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
        }
        z.e0_2 weightModifier = new z.e0_2(1.0f, true);
        z.t_2 columnPolicy = ColumnKt.columnMeasurePolicy(columnSpacing, Alignment.Companion.getStart(), composer, 6);
        int columnKey = Long.hashCode(composer.T);
        i1_2 columnLocals = composer.l();
        k1.r_2 columnContent = ComposedModifierKt.materializeModifier(composer, weightModifier);
        composer.g0();
        if (composer.S) {
            composer.k(nodeFactory);
        } else {
            composer.q0();
        }
        w0.q_2.G(columnPolicy, composer, setMeasurePolicy);
        w0.q_2.G(columnLocals, composer, setLocals);
        // The helper on a3.q_2 takes the place of the separate key hash and deactivation calls
        // used for the outer row, receiving the same setter and assertion.
        a3.q_2.q(columnKey, composer, setCompositeKey, composer, onDeactivated);
        w0.q_2.G(columnContent, composer, setModifier);
        AppColors colors = this.colors;
        // The three texts come in this order: the localized up-next string in the accent color,
        // the series name in the primary text color, and the episode line in the secondary text
        // color.
        o1_2.b(StringResources_androidKt.stringResource(R.string.player_up_next, composer, 0), null, colors.accent, e1_2.H(11), z2.s_2.v, null, e1_2.G(1.4d), null, null, 0L, 0, false, 0, 0, null, null, composer, 12782592, 0, 130898);
        o1_2.b(prompt.seriesName, null, colors.textPrimary, e1_2.H(14), z2.s_2.t, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 199680, 3120, 120786);
        StringBuilder sb2 = new StringBuilder();
        int season = episode.season;
        String title = episode.title;
        // The episode line is built as S<season> · E<episode>, and " — " plus the title is
        // appended only when the title is non-blank. Example: season 2, episode 5, title "Pilot"
        // gives "S2 · E5 — Pilot", and a blank title gives "S2 · E5".
        sb2.append("S" + season + " · E" + episode.episode);
        if (!StringsKt.isBlank(title)) {
            sb2.append(" — ".concat(title));
        }
        String episodeLine = sb2.toString();
        o1_2.b(episodeLine, null, colors.textSecondary, e1_2.H(15), z2.s_2.u, null, e1_2.G(0.2d), null, null, 0L, 2, false, 2, 0, null, null, composer, 12782592, 3120, 120658);
        k1.r_2 trackWidth = z.w0_2.e(modifier, 1.0f);
        float barHeight = 3;
        // The track reuses barHeight and a faint tint of the same highlight color as the border.
        // This keeps the inner bar and the track the same height.
        k1.r_2 trackModifier = t.p_2.e(z.c_2.r(z.w0_2.g(trackWidth, barHeight), 0.0f, 4, 0.0f, 0.0f, 13), r1.s_2.c(0.18f, highlightColor), f0.f_2.a());
        i2.p0_2 boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(k1.d_2.n, false);
        int boxKey = Long.hashCode(composer.T);
        i1_2 boxLocals = composer.l();
        k1.r_2 boxContent = ComposedModifierKt.materializeModifier(composer, trackModifier);
        composer.g0();
        if (composer.S) {
            composer.k(nodeFactory);
        } else {
            composer.q0();
        }
        w0.q_2.G(boxPolicy, composer, setMeasurePolicy);
        w0.q_2.G(boxLocals, composer, setLocals);
        a3.q_2.q(boxKey, composer, setCompositeKey, composer, onDeactivated);
        w0.q_2.G(boxContent, composer, setModifier);
        // The inner bar's size comes from the current progress value, passed to y4.g_2.z together
        // with the bounds 0 and 1, and the bar is drawn in the accent color over the track.
        BoxKt.Box(t.p_2.e(z.w0_2.g(z.w0_2.e(modifier, y4.g_2.z(((Number) progress.getValue()).floatValue(), 0.0f, 1.0f)), barHeight), colors.accent, f0.f_2.a()), composer, 0);
        composer.p(true);
        float buttonSpacing = 8;
        z.g_2 buttonArrangement = z.i.g(buttonSpacing);
        // buttonSpacing serves both as the gap between the buttons and in the row's padding
        // modifier.
        k1.r_2 buttonRowModifier = z.c_2.r(modifier, 0.0f, buttonSpacing, 0.0f, 0.0f, 13);
        z.t0_2 buttonRowPolicy = RowKt.rowMeasurePolicy(buttonArrangement, k1.d_2.w, composer, 6);
        int buttonRowKey = Long.hashCode(composer.T);
        i1_2 buttonRowLocals = composer.l();
        k1.r_2 buttonRowContent = ComposedModifierKt.materializeModifier(composer, buttonRowModifier);
        composer.g0();
        if (composer.S) {
            composer.k(nodeFactory);
        } else {
            composer.q0();
        }
        w0.q_2.G(buttonRowPolicy, composer, setMeasurePolicy);
        w0.q_2.G(buttonRowLocals, composer, setLocals);
        a3.q_2.q(buttonRowKey, composer, setCompositeKey, composer, onDeactivated);
        w0.q_2.G(buttonRowContent, composer, setModifier);
        // The play label is built by b1_2.h from remainingCount's current value, the prefix and
        // "s". The focusRequester is attached only to the play button's modifier, and cancel keeps
        // its default modifier.
        PlayerButtonsKt.PrimaryActionButton(b1_2.h(((Number) remainingCount.getValue()).intValue(), "Lire maintenant · ", "s"), onPlayAction, p1.d_2.k(modifier, focusRequester), "▶", false, false, composer, 3072, 48);
        PlayerButtonsKt.SecondaryActionButton("Annuler", onCancelAction, null, null, composer, 6, 12);
        a3.q_2.t(composer, true, true, true);
        return kd.Unit.a;
    }
}
