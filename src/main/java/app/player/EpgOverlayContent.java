/*
 * Builds the player overlay inside an AnimatedVisibility scope. The outer Box holds a top scrim, a
 * header row (an optional logo, the title and an optional description), a bottom scrim and a
 * controls column. That column first holds either a live-program view or a position/duration seek
 * bar, then one large control bar fed with state values and callbacks. Seek step sizes, their
 * labels and their string resources all switch on whether playbackMode equals "CATCHUP". Holders
 * are read through getValue() on every pass, and each callback object is kept in the composer and
 * rebuilt only when its reuse test fails.
 */
package app.player;

import ui.button.o1_2;

import app.theme.M3UColorScheme;

import com.google.android.gms.internal.play_billing.e1_2;
import com.dalridor.R;
import com.dalridor.data.local.entity.EpgProgramEntity;

import java.util.List;

import w0.i1_2;
import w0.p2_2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;

/**
 * Every field is set once by the constructor and only read inside e. The w0.u0_2 arguments are
 * stored in p2_2-typed fields where the field says so.
 */
public final class EpgOverlayContent implements xd.o_2 {
    public final M3UColorScheme theme;
    public final w0.u0_2 uiState;
    public final String defaultTitle;
    public final String playbackMode;
    public final PlayerViewModel viewModel;
    public final w0.u0_2 selectedItem;
    public final p2_2 currentProgram;
    public final p2_2 currentPosition;
    public final xd.k_2 onAction;
    public final p2_2 channels;
    public final p2_2 programs;
    public final w0.u0_2 isLoading;
    public final p2_2 isFavorite;
    public final p2_2 subtitle;
    public final p2_2 isPlaying;

    /**
     * Nothing is read or checked here, so a null holder only fails later, when e calls getValue()
     * on it.
     */
    public EpgOverlayContent(M3UColorScheme theme, w0.u0_2 uiState, String defaultTitle, String playbackMode,
            PlayerViewModel viewModel, w0.u0_2 selectedItem, w0.u0_2 currentProgram, w0.u0_2 currentPosition,
            xd.k_2 onAction, w0.u0_2 channels, w0.u0_2 programs, w0.u0_2 isLoading, w0.u0_2 isFavorite,
            w0.u0_2 subtitle, w0.u0_2 isPlaying) {
        this.theme = theme;
        this.uiState = uiState;
        this.defaultTitle = defaultTitle;
        this.playbackMode = playbackMode;
        this.viewModel = viewModel;
        this.selectedItem = selectedItem;
        this.currentProgram = currentProgram;
        this.currentPosition = currentPosition;
        this.onAction = onAction;
        this.channels = channels;
        this.programs = programs;
        this.isLoading = isLoading;
        this.isFavorite = isFavorite;
        this.subtitle = subtitle;
        this.isPlaying = isPlaying;
    }

    /**
     * The scope must be non-null or checkNotNullParameter throws. The composer is then driven
     * through the node and group calls below in a fixed order.
     */
    @Override
    public final Object e(Object scopeArg, Object composerArg, Object changedArg) {
        q.x_2 scope = (q.x_2) scopeArg;
        w0.p_2 composer = (w0.p_2) composerArg;
        ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
        z.w fillMaxSize = z.w0_2.c;
        k1.i topStart = k1.d_2.n;
        i2.p0_2 boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
        // The key hash comes from composer.T and the local map from composer.l(). Both are
        // captured before g0 and the S-dependent call, and are applied only after them.
        int keyHash = Long.hashCode(composer.T);
        i1_2 localMap = composer.l();
        k1.r_2 boxModifier = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
        ComposeUiNode.Companion.getClass();
        k2.z_2 nodeFactory = ComposeUiNode.Companion.getConstructor();
        composer.g0();
        // composer.S chooses between k(nodeFactory) and q0(). The same branch repeats for the
        // header row, the title column and the controls column, each reusing the nodeFactory taken
        // here.
        if (composer.S) {
            composer.k(nodeFactory);
        } else {
            composer.q0();
        }
        // The ComposeUiNode setters for measure policy, resolved composition locals, composite key
        // hash and modifier are fetched once here. Every later node reuses them and applies them
        // in this same order, with reuseBlock after the key hash.
        k2.e_2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        w0.q_2.G(boxPolicy, composer, setMeasurePolicy);
        k2.e_2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        w0.q_2.G(localMap, composer, setLocalMap);
        Integer keyHashValue = keyHash;
        k2.e_2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        w0.q_2.y(composer, keyHashValue, setKeyHash);
        k2.d_2 reuseBlock = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
        w0.q_2.C(composer, reuseBlock);
        k2.e_2 setModifier = ComposeUiNode.Companion.getSetModifier();
        w0.q_2.G(boxModifier, composer, setModifier);
        k1.o_2 modifier = Modifier.Companion;
        // Top scrim behind the header
        k1.r_2 topScrimSize = z.w0_2.g(z.w0_2.e(modifier, 1.0F), 160);
        k1.i topCenter = k1.d_2.o;
        z.r_2 boxScope = z.r_2.a;
        k1.r_2 topScrimModifier = boxScope.a(topScrimSize, topCenter);
        r1.s_2[] topColors = new r1.s_2[2];
        M3UColorScheme colors = this.theme;
        // topColors holds two entries: the first is derived from colors.background with 0.85F, and
        // the second is r1.s_2.f, held as transparent.
        long topColor = r1.s_2.c(0.85F, colors.background);
        topColors[0] = new r1.s_2(topColor);
        long transparent = r1.s_2.f;
        topColors[1] = new r1.s_2(transparent);
        BoxKt.Box(t.p_2.d(topScrimModifier, bg.d_2.p(ld.s_2.f0(topColors), 0.0F, 0.0F, 14)), composer, 0);
        k1.r_2 headerAligned = boxScope.a(z.w0_2.e(modifier, 1.0F), topStart);
        // The paddings are shared between two places. The header passes (32, 28, 32, 0.0F), and
        // the controls column passes (32, 0.0F, 32, 28).
        float horizontalPadding = 32;
        float verticalPadding = 28;
        k1.r_2 headerModifier = z.c_2.r(headerAligned, horizontalPadding, verticalPadding, horizontalPadding, 0.0F, 8);
        k1.h_2 centerVertically = Alignment.Companion.getCenterVertically();
        z.t0_2 rowPolicy = RowKt.rowMeasurePolicy(z.i.g(20), centerVertically, composer, 54);
        int rowKeyHash = Long.hashCode(composer.T);
        i1_2 rowLocalMap = composer.l();
        k1.r_2 rowModifier = ComposedModifierKt.materializeModifier(composer, headerModifier);
        composer.g0();
        if (composer.S) {
            composer.k(nodeFactory);
        } else {
            composer.q0();
        }
        w0.q_2.G(rowPolicy, composer, setMeasurePolicy);
        w0.q_2.G(rowLocalMap, composer, setLocalMap);
        a3.q_2.q(rowKeyHash, composer, setKeyHash, composer, reuseBlock);
        w0.q_2.G(rowModifier, composer, setModifier);
        // The logo group keyed -13345792 is followed by composer.p(false) on both paths, whether
        // or not the logo is drawn.
        composer.c0(-13345792);
        p2_2 state = uiState;
        // The logo is drawn only when StringsKt.isBlank is false for logoUrl; otherwise the row starts
        // with the title column.
        if (!StringsKt.isBlank(((PlayerUiState) state.getValue()).logoUrl)) {
            u8.m_2.c(((PlayerUiState) state.getValue()).logoUrl, null, z.w0_2.p(z.w0_2.g(modifier, 48), 0.0F, 80, 1), i2.h_2.b, composer, 1573296,
                    4024);
        }
        composer.p(false);
        // The literal 1.0F passes the positive check, so the throw does not run. The title column
        // then gets weight 1.0F with the fill flag true.
        if (!(1.0F > 0.0)) {
            InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
        }
        z.e0_2 weight = new z.e0_2(1.0F, true);
        z.d_2 top = z.i.b;
        k1.g_2 start = Alignment.Companion.getStart();
        z.t_2 columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
        int columnKeyHash = Long.hashCode(composer.T);
        i1_2 columnLocalMap = composer.l();
        k1.r_2 columnModifier = ComposedModifierKt.materializeModifier(composer, weight);
        composer.g0();
        if (composer.S) {
            composer.k(nodeFactory);
        } else {
            composer.q0();
        }
        w0.q_2.G(columnPolicy, composer, setMeasurePolicy);
        w0.q_2.G(columnLocalMap, composer, setLocalMap);
        a3.q_2.q(columnKeyHash, composer, setKeyHash, composer, reuseBlock);
        w0.q_2.G(columnModifier, composer, setModifier);
        // A title made only of spaces also counts as blank under isBlank, so it falls back to
        // defaultTitle as well.
        String rawTitle = ((PlayerUiState) state.getValue()).title;
        // Falls back to defaultTitle when StringsKt.isBlank holds for the state title, so the header never
        // shows that raw value.
        String title = StringsKt.isBlank(rawTitle) ? defaultTitle : rawTitle;
        long titleSize = e1_2.H(22);
        z2.s_2 bold = z2.s_2.u;
        long titleSpacing = e1_2.G(0.3);
        // The title uses colors.textPrimary, size 22 via e1_2.H, z2.s_2.u and spacing 0.3 via
        // e1_2.G.
        o1_2.b(title, null, colors.textPrimary, titleSize, bold, null, titleSpacing, null, null, 0L, 2, false, 1, 0, null, null, composer, 12782592, 3120, 120658);
        composer.c0(1789449811);
        // The description line is added only when StringsKt.isBlank is false for it; its group is closed
        // by the call below together with the title column and header row.
        if (!StringsKt.isBlank(((PlayerUiState) state.getValue()).description)) {
            String description = ((PlayerUiState) state.getValue()).description;
            // The description differs from the title: it uses 13 for size, z2.s_2.s, spacing 0.4,
            // colors.textSecondary, and a modifier from z.c_2.r with 2 as its second value.
            long descriptionSize = e1_2.H(13);
            z2.s_2 medium = z2.s_2.s;
            long descriptionSpacing = e1_2.G(0.4);
            long descriptionColor = colors.textSecondary;
            o1_2.b(description, z.c_2.r(modifier, 0.0F, 2, 0.0F, 0.0F, 13), descriptionColor, descriptionSize, medium, null, descriptionSpacing, null, null, 0L, 2, false, 1, 0, null,
                    null, composer, 12782640, 3120, 120656);
        }
        a3.q_2.t(composer, false, true, true);
        // Bottom scrim behind the controls
        k1.r_2 bottomScrimSize = z.w0_2.g(z.w0_2.e(modifier, 1.0F), 240);
        k1.i bottomCenter = k1.d_2.u;
        k1.r_2 bottomScrimModifier = boxScope.a(bottomScrimSize, bottomCenter);
        r1.s_2[] bottomColors = new r1.s_2[2];
        bottomColors[0] = new r1.s_2(transparent);
        long bottomColor = r1.s_2.c(0.92F, colors.background);
        bottomColors[1] = new r1.s_2(bottomColor);
        BoxKt.Box(t.p_2.d(bottomScrimModifier, bg.d_2.p(ld.s_2.f0(bottomColors), 0.0F, 0.0F, 14)), composer, 0);
        // The controls column sits full width at bottomCenter, with z.i.g(18) spacing and start
        // alignment. The live or seek view and the control bar are both emitted inside it.
        k1.r_2 controlsModifier = z.c_2.r(boxScope.a(z.w0_2.e(modifier, 1.0F), bottomCenter), horizontalPadding, 0.0F, horizontalPadding, verticalPadding, 2);
        z.t_2 controlsPolicy = ColumnKt.columnMeasurePolicy(z.i.g(18), start, composer, 6);
        int controlsKeyHash = Long.hashCode(composer.T);
        i1_2 controlsLocalMap = composer.l();
        k1.r_2 controlsNodeModifier = ComposedModifierKt.materializeModifier(composer, controlsModifier);
        composer.g0();
        if (composer.S) {
            composer.k(nodeFactory);
        } else {
            composer.q0();
        }
        w0.q_2.G(controlsPolicy, composer, setMeasurePolicy);
        w0.q_2.G(controlsLocalMap, composer, setLocalMap);
        a3.q_2.q(controlsKeyHash, composer, setKeyHash, composer, reuseBlock);
        w0.q_2.G(controlsNodeModifier, composer, setModifier);
        // Catch-up playback uses longer seek steps
        boolean isCatchup = Intrinsics.areEqual(playbackMode, "CATCHUP");
        // largeStep starts at the non-catchup value and is overwritten only when isCatchup holds.
        // The two large labels follow the same default-then-override pattern.
        long largeStep = 60000L;
        long backStep;
        if (isCatchup) {
            backStep = 60000L;
        } else {
            backStep = 10000L;
        }
        long forwardStep;
        if (isCatchup) {
            forwardStep = 60000L;
        } else {
            forwardStep = 30000L;
        }
        if (isCatchup) {
            largeStep = 300000L;
        }
        String largeForwardLabel = "+1 min";
        String forwardLabel;
        if (isCatchup) {
            forwardLabel = "+1 min";
        } else {
            forwardLabel = "+30 sec";
        }
        if (isCatchup) {
            largeForwardLabel = "+5 min";
        }
        String largeBackLabel = "\u22121 min";
        String backLabel;
        if (isCatchup) {
            backLabel = "\u22121 min";
        } else {
            backLabel = "\u221210 sec";
        }
        if (isCatchup) {
            largeBackLabel = "\u22125 min";
        }
        // When live, currentProgram and currentPosition go to e1_2.e, with e1_2.d(0) as the
        // fallback. Otherwise the state's position and duration go to ee.f0_2.l with back and
        // forward actions. Both branches leave forwardAmount equal to forwardStep.
        boolean live = ((PlayerUiState) state.getValue()).isLive;
        w0.e_2 empty = w0.l_2.a;
        PlayerViewModel model = viewModel;
        xd.k_2 feedback = this.onAction;
        long forwardAmount;
        if (live) {
            composer.c0(-409962815);
            EpgProgramEntity program = (EpgProgramEntity) currentProgram.getValue();
            Long now = (Long) this.currentPosition.getValue();
            // Both holders must be non-null to reach e1_2.e. A program with a null position, or a
            // position with no program, takes the e1_2.d(0) path.
            if (program != null && now != null) {
                composer.c0(-409605385);
                e1_2.e(program, now, composer, 0);
                composer.p(false);
            } else {
                composer.c0(-409497412);
                e1_2.d(0, composer);
                composer.p(false);
            }
            composer.p(false);
            forwardAmount = forwardStep;
        } else {
            composer.c0(-409378868);
            long position = ((PlayerUiState) state.getValue()).position;
            long duration = ((PlayerUiState) state.getValue()).duration;
            composer.c0(-13192160);
            // The remembered back action is reused only when f, h and e over backLabel, model and
            // backStep all return false and Q() is not the w0.l_2.a sentinel. Otherwise a
            // SeekAction with code 0 is built and handed to n0.
            boolean backChanged = composer.f(backLabel) | composer.h(model) | composer.e(backStep);
            Object rememberedBack = composer.Q();
            Object backAction;
            String backLabelValue;
            xd.k_2 callback;
            long backAmount;
            if (!backChanged && rememberedBack != empty) {
                backAction = rememberedBack;
                backLabelValue = backLabel;
                callback = feedback;
                backAmount = backStep;
            } else {
                // The assignments inside the constructor call set callback, backLabelValue and
                // backAmount on this path. The reuse path sets them to the same values, so both
                // paths leave all three defined.
                backAction = new SeekAction(callback = feedback, backLabelValue = backLabel, model, backAmount = backStep, 0);
                composer.n0(backAction);
            }
            xd.a_2 onBack = (xd.a_2) backAction;
            composer.p(false);
            composer.c0(-13185793);
            // The forward seek uses code 5 with the same reuse test over forwardLabel, model and
            // forwardStep. forwardAmount becomes forwardStep on both paths.
            boolean forwardChanged = composer.f(forwardLabel) | composer.h(model) | composer.e(forwardStep);
            Object forwardAction = composer.Q();
            if (!forwardChanged && forwardAction != empty) {
                forwardAmount = forwardStep;
            } else {
                SeekAction seekForward = new SeekAction(callback, forwardLabel, model, forwardAmount = forwardStep, 5);
                composer.n0(seekForward);
                forwardAction = seekForward;
            }
            xd.a_2 onForward = (xd.a_2) forwardAction;
            composer.p(false);
            // These write-backs restore the same values. The later small back and forward actions
            // therefore see identical inputs whichever branch ran.
            backStep = backAmount;
            feedback = callback;
            backLabel = backLabelValue;
            ee.f0_2.l(position, duration, onBack, onForward, composer, 0);
            composer.p(false);
        }
        // From here both branches converge on fresh reads. isLoading, isFavorite and later
        // isPlaying unbox to boolean, so a null held value throws NullPointerException.
        boolean playing = ((PlayerUiState) state.getValue()).isPlaying;
        boolean liveState = ((PlayerUiState) state.getValue()).isLive;
        List channelList = (List) channels.getValue();
        List programList = (List) this.programs.getValue();
        boolean loading = (Boolean) isLoading.getValue();
        String statusMessage = ((PlayerUiState) state.getValue()).statusMessage;
        boolean favorite = (Boolean) isFavorite.getValue();
        // Previous, next and play/pause use PlayerAction codes 5, 6 and 2 and test only model.
        // Favorite and subtitle below use codes 3 and 4 the same way.
        composer.c0(-13163360);
        boolean previousChanged = composer.h(model);
        Object previousAction = composer.Q();
        if (previousChanged || previousAction == empty) {
            previousAction = new PlayerAction(model, 5);
            composer.n0(previousAction);
        }
        xd.a_2 onPrevious = (xd.a_2) previousAction;
        composer.p(false);
        composer.c0(-13161057);
        boolean nextChanged = composer.h(model);
        Object nextAction = composer.Q();
        if (nextChanged || nextAction == empty) {
            nextAction = new PlayerAction(model, 6);
            composer.n0(nextAction);
        }
        xd.a_2 onNext = (xd.a_2) nextAction;
        composer.p(false);
        composer.c0(-13158480);
        // This reuse test also includes f(selection), and the action is a c0.k_2 built with 19 and
        // the selectedItem holder.
        w0.u0_2 selection = selectedItem;
        boolean selectChanged = composer.f(selection) | composer.h(model);
        Object selectAction = composer.Q();
        if (selectChanged || selectAction == empty) {
            selectAction = new c0.k_2(model, 19, selection);
            composer.n0(selectAction);
        }
        xd.a_2 onSelect = (xd.a_2) selectAction;
        composer.p(false);
        composer.c0(-13146846);
        boolean playPauseChanged = composer.h(model);
        Object playPauseAction = composer.Q();
        if (playPauseChanged || playPauseAction == empty) {
            playPauseAction = new PlayerAction(model, 2);
            composer.n0(playPauseAction);
        }
        xd.a_2 onPlayPause = (xd.a_2) playPauseAction;
        composer.p(false);
        composer.c0(-13144507);
        // The four remaining seek actions use codes 1 to 4, in the order large back, back, forward
        // and large forward, and all share seekCallback, which equals onAction. Non-catchup
        // example: large back gets "−1 min" with 60000, and back gets "−10 sec" with 10000.
        boolean largeBackChanged = composer.f(largeBackLabel) | composer.h(model) | composer.e(largeStep);
        Object rememberedLargeBack = composer.Q();
        Object largeBackAction;
        xd.k_2 seekCallback;
        long largeAmount;
        if (!largeBackChanged && rememberedLargeBack != empty) {
            largeBackAction = rememberedLargeBack;
            largeAmount = largeStep;
            seekCallback = feedback;
        } else {
            largeBackAction = new SeekAction(seekCallback = feedback, largeBackLabel, model, largeAmount = largeStep, 1);
            composer.n0(largeBackAction);
        }
        xd.a_2 onSeekBackLarge = (xd.a_2) largeBackAction;
        composer.p(false);
        composer.c0(-13141083);
        boolean smallBackChanged = composer.f(backLabel) | composer.h(model) | composer.e(backStep);
        Object smallBackAction = composer.Q();
        if (smallBackChanged || smallBackAction == empty) {
            smallBackAction = new SeekAction(seekCallback, backLabel, model, backStep, 2);
            composer.n0(smallBackAction);
        }
        xd.a_2 onSeekBack = (xd.a_2) smallBackAction;
        composer.p(false);
        composer.c0(-13137692);
        boolean smallForwardChanged = composer.f(forwardLabel) | composer.h(model) | composer.e(forwardAmount);
        Object smallForwardAction = composer.Q();
        if (smallForwardChanged || smallForwardAction == empty) {
            SeekAction seekForward = new SeekAction(seekCallback, forwardLabel, model, forwardAmount, 3);
            composer.n0(seekForward);
            smallForwardAction = seekForward;
        }
        xd.a_2 onSeekForward = (xd.a_2) smallForwardAction;
        composer.p(false);
        composer.c0(-13134333);
        // Large forward reuses largeAmount, so both large actions carry the same step, either
        // 60000 or 300000 ms.
        boolean largeForwardChanged = composer.f(largeForwardLabel) | composer.h(model) | composer.e(largeAmount);
        Object largeForwardAction = composer.Q();
        if (largeForwardChanged || largeForwardAction == empty) {
            largeForwardAction = new SeekAction(seekCallback, largeForwardLabel, model, largeAmount, 4);
            composer.n0(largeForwardAction);
        }
        xd.a_2 onSeekForwardLarge = (xd.a_2) largeForwardAction;
        composer.p(false);
        // Description resources follow isCatchup to match the step sizes: back_1min, fwd_1min and
        // 5min for catch-up, and back_10s, fwd_30s and 1min otherwise. Each choice opens its own
        // group key, closed by p(false) after stringResource.
        int backDescriptionRes;
        if (isCatchup) {
            composer.c0(-13130447);
            backDescriptionRes = R.string.player_seek_back_1min;
        } else {
            composer.c0(-13128784);
            backDescriptionRes = R.string.player_seek_back_10s;
        }
        String backDescription = StringResources_androidKt.stringResource(backDescriptionRes, composer, 0);
        composer.p(false);
        int forwardDescriptionRes;
        if (isCatchup) {
            composer.c0(-13125456);
            forwardDescriptionRes = R.string.player_seek_fwd_1min;
        } else {
            composer.c0(-13123825);
            forwardDescriptionRes = R.string.player_seek_fwd_30s;
        }
        String forwardDescription = StringResources_androidKt.stringResource(forwardDescriptionRes, composer, 0);
        composer.p(false);
        int largeDescriptionRes;
        if (isCatchup) {
            composer.c0(-13120564);
            largeDescriptionRes = R.string.player_seek_5min;
        } else {
            composer.c0(-13119060);
            largeDescriptionRes = R.string.player_seek_1min;
        }
        String largeDescription = StringResources_androidKt.stringResource(largeDescriptionRes, composer, 0);
        composer.p(false);
        composer.c0(-13116411);
        // The channel, program and option picks are PlayerSelection codes 1, 2 and 3. They are
        // typed as xd.k_2, unlike the xd.a_2 callbacks above.
        boolean channelPickChanged = composer.h(model);
        Object channelPickAction = composer.Q();
        if (channelPickChanged || channelPickAction == empty) {
            channelPickAction = new PlayerSelection(model, 1);
            composer.n0(channelPickAction);
        }
        xd.k_2 onChannelPick = (xd.k_2) channelPickAction;
        composer.p(false);
        composer.c0(-13113880);
        boolean programPickChanged = composer.h(model);
        Object programPickAction = composer.Q();
        if (programPickChanged || programPickAction == empty) {
            programPickAction = new PlayerSelection(model, 2);
            composer.n0(programPickAction);
        }
        xd.k_2 onProgramPick = (xd.k_2) programPickAction;
        composer.p(false);
        composer.c0(-13111200);
        boolean optionPickChanged = composer.h(model);
        Object optionPickAction = composer.Q();
        if (optionPickChanged || optionPickAction == empty) {
            optionPickAction = new PlayerSelection(model, 3);
            composer.n0(optionPickAction);
        }
        xd.k_2 onOptionPick = (xd.k_2) optionPickAction;
        composer.p(false);
        composer.c0(-13108704);
        boolean favoriteChanged = composer.h(model);
        Object favoriteAction = composer.Q();
        if (favoriteChanged || favoriteAction == empty) {
            favoriteAction = new PlayerAction(model, 3);
            composer.n0(favoriteAction);
        }
        xd.a_2 onFavoriteToggle = (xd.a_2) favoriteAction;
        composer.p(false);
        // subtitle and isPlaying come from their own holders, separate from
        // PlayerUiState.isPlaying read above, and both are passed to the control bar.
        String subtitleValue = (String) subtitle.getValue();
        boolean playingValue = (Boolean) isPlaying.getValue();
        composer.c0(-13101783);
        boolean subtitleChanged = composer.h(model);
        Object subtitleAction = composer.Q();
        if (subtitleChanged || subtitleAction == empty) {
            subtitleAction = new PlayerAction(model, 4);
            composer.n0(subtitleAction);
        }
        xd.a_2 onSubtitleToggle = (xd.a_2) subtitleAction;
        composer.p(false);
        // The control bar takes every gathered value and callback by position, followed by false,
        // null, false and the flag words 0, 0 and 469762048. Reordering any argument changes what
        // it receives.
        ee.f0_2.j(playing, liveState, isCatchup, channelList, programList, loading, statusMessage, favorite, onPrevious, onNext, onSelect, onPlayPause, onSeekBackLarge, onSeekBack, onSeekForward, onSeekForwardLarge, backDescription,
                forwardDescription, largeDescription, onChannelPick, onProgramPick, onOptionPick, onFavoriteToggle, subtitleValue, playingValue, onSubtitleToggle, false, null, false, composer, 0, 0, 469762048);
        // After a3.q_2.t ended the header nodes, the controls column and the outer Box are the two
        // nodes still open; these calls end them, inner first.
        composer.p(true);
        composer.p(true);
        return Unit.INSTANCE;
    }
}
