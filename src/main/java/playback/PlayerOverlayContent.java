/*
 * Draws the player overlay inside an AnimatedVisibility scope: a full-size box with a gradient
 * scrim at the top and another at the bottom, and a column near the bottom that hosts
 * DbUtil.PlayerControls. Each call reads the current values of the state holders passed to the
 * constructor. It builds or reuses the controls' callbacks, most of them bound to the shared
 * LivePlaybackController, and hands values and callbacks to PlayerControls. Nodes are opened box
 * first, column second, and closed in reverse order at the end.
 */
package playback;

import java.util.List;

import app.dispatch2.ActionCallable;
import app.playlist.LiveTvLocalsFactory;
import controls.DbUtil;
import app.livetv.LiveTvEffectHandler;
import app.player2.ExoMediaPlayer;
import app.player2.PlaybackEngine;
import app.player2.VlcPlayer;
import app.theme.M3UColorScheme;
import theme.ThemeLocals;
import w0.i1_2;
import w0.p2_2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

/**
 * Holds only the holders themselves, not their values, so every run of e sees the latest playing,
 * track, lock, subtitle, error and buffering state.
 */
public final class PlayerOverlayContent implements xd.o_2 {
    public final boolean landscape;
    public final w0.u0_2 engineFlow;
    public final LivePlaybackController playerState;
    public final LiveChannel callbacks;
    public final p2_2 playingFlow;
    public final p2_2 tracksFlow;
    public final p2_2 chaptersFlow;
    public final w0.u0_2 lockFlow;
    public final p2_2 subtitleFlow;
    public final p2_2 errorFlow;
    public final w0.u0_2 bufferingFlow;

    /**
     * The unnamed state arguments map in order to engine, playing, tracks, chapters, lock,
     * subtitle, error and buffering; passing them in a different order swaps the overlay's inputs
     * without any type error.
     */
    public PlayerOverlayContent(boolean landscape, w0.u0_2 mutableState, LivePlaybackController livePlaybackController, LiveChannel liveChannel, w0.u0_2 mutableState2, w0.u0_2 mutableState3, w0.u0_2 mutableState4, w0.u0_2 mutableState5, w0.u0_2 mutableState6, w0.u0_2 mutableState7, w0.u0_2 mutableState8) {
        this.landscape = landscape;
        this.engineFlow = mutableState;
        this.playerState = livePlaybackController;
        this.callbacks = liveChannel;
        this.playingFlow = mutableState2;
        this.tracksFlow = mutableState3;
        this.chaptersFlow = mutableState4;
        this.lockFlow = mutableState5;
        this.subtitleFlow = mutableState6;
        this.errorFlow = mutableState7;
        this.bufferingFlow = mutableState8;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        String str2;
        q.x_2 animatedVisibilityScope = (q.x_2) obj;
        w0.p_2 composer = (w0.p_2) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
        // One color scheme lookup feeds both scrims, so both scrims follow the current theme
        // background.
        M3UColorScheme m3UColorScheme = (M3UColorScheme) composer.j(ThemeLocals.LocalColorScheme);
        z.w modifier = z.w0_2.c;
        i2.p0_2 boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(k1.d_2.n, false);
        // The key hash, the locals and the materialized modifier are all taken before the node is
        // created or reused, and they are then written to it through the setters below.
        int iHashCode = Long.hashCode(composer.T);
        i1_2 localMap = composer.l();
        k1.r_2 materialized = ComposedModifierKt.materializeModifier(composer, modifier);
        ComposeUiNode.Companion.getClass();
        k2.z_2 nodeFactory = ComposeUiNode.Companion.getConstructor();
        composer.g0();
        // S picks between creating a fresh node from the factory and q0 on an existing one; the
        // setters that follow run in both cases.
        if (composer.S) {
            composer.k(nodeFactory);
        } else {
            composer.q0();
        }
        // The setters are kept in locals and used again for the inner column, so both nodes get
        // the same five properties in the same order.
        k2.e_2 composeSetter = ComposeUiNode.Companion.getSetMeasurePolicy();
        w0.q_2.G(boxMeasurePolicy, composer, composeSetter);
        k2.e_2 composeSetter2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        w0.q_2.G(localMap, composer, composeSetter2);
        k2.e_2 composeSetter3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
        w0.q_2.y(composer, Integer.valueOf(iHashCode), composeSetter3);
        k2.d_2 composeSetter4 = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
        w0.q_2.C(composer, composeSetter4);
        k2.e_2 composeSetter5 = ComposeUiNode.Companion.getSetModifier();
        w0.q_2.G(materialized, composer, composeSetter5);
        k1.o_2 modifierCompanion = Modifier.Companion;
        z.r_2 boxScopeInstance = z.r_2.a;
        k1.i alignment = k1.d_2.o;
        // Gradient scrims at the top and the bottom of the overlay
        k1.r_2 topScrim = boxScopeInstance.a(z.w0_2.g(z.w0_2.e(modifierCompanion, 1.0f), 160), alignment);
        r1.s_2[] colorArr = new r1.s_2[2];
        long topColor = r1.s_2.c(0.85f, m3UColorScheme.background);
        colorArr[0] = new r1.s_2(topColor);
        colorArr[1] = new r1.s_2(r1.s_2.f);
        BoxKt.Box(t.p_2.d(topScrim, bg.d_2.p(ld.s_2.f0(colorArr), 0.0f, 0.0f, 14)), composer, 0);
        // The bottom scrim is taller, at 240, and lists its colors in the opposite order, ending
        // on the background at 0.92 alpha.
        k1.r_2 bottomScrim = boxScopeInstance.a(z.w0_2.g(z.w0_2.e(modifierCompanion, 1.0f), 240), k1.d_2.u);
        r1.s_2[] colorArr2 = {new r1.s_2(r1.s_2.f), new r1.s_2(r1.s_2.c(0.92f, m3UColorScheme.background))};
        BoxKt.Box(t.p_2.d(bottomScrim, bg.d_2.p(ld.s_2.f0(colorArr2), 0.0f, 0.0f, 14)), composer, 0);
        k1.r_2 rowModifier = boxScopeInstance.a(z.w0_2.e(modifierCompanion, 1.0f), k1.d_2.u);
        // Children are spaced 18 apart and start-aligned; the modifier pins the column to k1.d_2.u
        // at full width and pads it with the values 32, 32 and 28 through z.c_2.r.
        z.t_2 rowMeasurePolicy = ColumnKt.columnMeasurePolicy(z.i.g(18), Alignment.Companion.getStart(), composer, 6);
        int iHashCode2 = Long.hashCode(composer.T);
        i1_2 localMap2 = composer.l();
        k1.r_2 materialized2 = ComposedModifierKt.materializeModifier(composer, z.c_2.r(rowModifier, 32, 0.0f, 32, 28, 2));
        composer.g0();
        if (composer.S) {
            composer.k(nodeFactory);
        } else {
            composer.q0();
        }
        w0.q_2.G(rowMeasurePolicy, composer, composeSetter);
        w0.q_2.G(localMap2, composer, composeSetter2);
        q.b1_2.t(iHashCode2, composer, composeSetter3, composer, composeSetter4);
        w0.q_2.G(materialized2, composer, composeSetter5);
        p2_2 engineState = this.engineFlow;
        // The label depends only on the engine's type: a VlcPlayer gives "VLC", an ExoMediaPlayer
        // gives "ExoPlayer", and null or any other engine gives an em dash, because instanceof is
        // false for null.
        PlaybackEngine playbackEngine2 = (PlaybackEngine) engineState.getValue();
        if (playbackEngine2 instanceof VlcPlayer) {
            str2 = "VLC";
        } else if (playbackEngine2 instanceof ExoMediaPlayer) {
            str2 = "ExoPlayer";
        } else {
            str2 = "—";
        }
        boolean zIsPlaying = ((Boolean) this.playingFlow.getValue()).booleanValue();
        boolean landscape = this.landscape;
        // Both the flag and its negation go to PlayerControls, as two separate arguments.
        boolean notLandscape = !landscape;
        List list = (List) this.tracksFlow.getValue();
        List list2 = (List) this.chaptersFlow.getValue();
        boolean zBooleanValue = ((Boolean) this.lockFlow.getValue()).booleanValue();
        // Each callback below follows one pattern: open a group with a fixed key, read the cached
        // slot with Q, build a new object and store it with n0 when the key flags changed or the
        // slot holds the w0.l_2.a marker, then close the group.
        composer.c0(2024921535);
        Object objQ = composer.Q();
        // No key flags are checked here, so this factory is built once and then reused for as long
        // as the slot holds it.
        if (objQ == w0.l_2.a) {
            objQ = new LiveTvLocalsFactory(23);
            composer.n0(objQ);
        }
        xd.a_2 function0 = (xd.a_2) objQ;
        Object objE = a3.q_2.e(2024923255, composer, false);
        if (objE == w0.l_2.a) {
            objE = new LiveTvLocalsFactory(4);
            composer.n0(objE);
        }
        xd.a_2 function02 = (xd.a_2) objE;
        composer.p(false);
        composer.c0(2024926351);
        // Keyed on both the engine holder and the controller, so a new ActionCallable is made when
        // either object is replaced.
        boolean zF = composer.f(engineState) | composer.h(this.playerState);
        Object objQ2 = composer.Q();
        if (zF || objQ2 == w0.l_2.a) {
            objQ2 = new ActionCallable(this.playerState, 20, engineState);
            composer.n0(objQ2);
        }
        xd.a_2 function03 = (xd.a_2) objQ2;
        composer.p(false);
        composer.c0(2024948345);
        boolean zH = composer.h(this.playerState);
        Object objQ3 = composer.Q();
        if (zH || objQ3 == w0.l_2.a) {
            objQ3 = new ControllerAction(this.playerState, 5);
            composer.n0(objQ3);
        }
        xd.a_2 function04 = (xd.a_2) objQ3;
        composer.p(false);
        composer.c0(2024957719);
        // Kinds 1 to 4 are the four seek steps of SeekOffsetAction; each is also keyed on
        // landscape because the action fixes that flag when it is built, and without this key a
        // rotation would keep the old direction.
        boolean zG = composer.g(this.landscape) | composer.h(this.playerState);
        Object objQ4 = composer.Q();
        LivePlaybackController livePlaybackController = this.playerState;
        if (zG || objQ4 == w0.l_2.a) {
            objQ4 = new SeekOffsetAction(this.landscape, livePlaybackController, 1);
            composer.n0(objQ4);
        }
        xd.a_2 function05 = (xd.a_2) objQ4;
        composer.p(false);
        composer.c0(2024967279);
        boolean zG2 = composer.g(this.landscape) | composer.h(this.playerState);
        Object objQ5 = composer.Q();
        LivePlaybackController livePlaybackController2 = this.playerState;
        if (zG2 || objQ5 == w0.l_2.a) {
            objQ5 = new SeekOffsetAction(this.landscape, livePlaybackController2, 2);
            composer.n0(objQ5);
        }
        xd.a_2 function06 = (xd.a_2) objQ5;
        composer.p(false);
        composer.c0(2024976486);
        boolean zG3 = composer.g(this.landscape) | composer.h(this.playerState);
        Object objQ6 = composer.Q();
        LivePlaybackController livePlaybackController3 = this.playerState;
        if (zG3 || objQ6 == w0.l_2.a) {
            objQ6 = new SeekOffsetAction(this.landscape, livePlaybackController3, 3);
            composer.n0(objQ6);
        }
        xd.a_2 function07 = (xd.a_2) objQ6;
        composer.p(false);
        composer.c0(2024983434);
        boolean zG4 = composer.g(this.landscape) | composer.h(this.playerState);
        Object objQ7 = composer.Q();
        LivePlaybackController livePlaybackController4 = this.playerState;
        if (zG4 || objQ7 == w0.l_2.a) {
            objQ7 = new SeekOffsetAction(this.landscape, livePlaybackController4, 4);
            composer.n0(objQ7);
        }
        xd.a_2 function08 = (xd.a_2) objQ7;
        composer.p(false);
        composer.c0(2024990466);
        // These three handlers are one-argument callbacks, typed xd.k_2, unlike the no-argument
        // xd.a_2 actions around them, and are rebuilt only when the controller changes.
        boolean zH2 = composer.h(this.playerState);
        Object objQ8 = composer.Q();
        if (zH2 || objQ8 == w0.l_2.a) {
            objQ8 = new LiveTvEffectHandler(this.playerState, 4);
            composer.n0(objQ8);
        }
        xd.k_2 function1 = (xd.k_2) objQ8;
        composer.p(false);
        composer.c0(2024994373);
        boolean zH3 = composer.h(this.playerState);
        Object objQ9 = composer.Q();
        if (zH3 || objQ9 == w0.l_2.a) {
            objQ9 = new LiveTvEffectHandler(this.playerState, 5);
            composer.n0(objQ9);
        }
        xd.k_2 function12 = (xd.k_2) objQ9;
        composer.p(false);
        composer.c0(2024998504);
        boolean zH4 = composer.h(this.playerState);
        Object objQ10 = composer.Q();
        if (zH4 || objQ10 == w0.l_2.a) {
            objQ10 = new LiveTvEffectHandler(this.playerState, 6);
            composer.n0(objQ10);
        }
        xd.k_2 function13 = (xd.k_2) objQ10;
        // Another keyless factory, which like the earlier one is created only when the slot holds
        // the marker.
        Object objE2 = a3.q_2.e(2025004674, composer, false);
        if (objE2 == w0.l_2.a) {
            objE2 = new LiveTvLocalsFactory(4);
            composer.n0(objE2);
        }
        xd.a_2 function09 = (xd.a_2) objE2;
        composer.p(false);
        // The subtitle and error values are read here, between building the callbacks, and go to
        // PlayerControls just before the callbacks they sit next to.
        String str3 = (String) this.subtitleFlow.getValue();
        boolean zBooleanValue2 = ((Boolean) this.errorFlow.getValue()).booleanValue();
        composer.c0(2025012475);
        boolean zH5 = composer.h(this.playerState);
        Object objQ11 = composer.Q();
        if (zH5 || objQ11 == w0.l_2.a) {
            objQ11 = new ControllerAction(this.playerState, 3);
            composer.n0(objQ11);
        }
        xd.a_2 function010 = (xd.a_2) objQ11;
        composer.p(false);
        p2_2 bufferingState = this.bufferingFlow;
        // The buffering holder is read here for the buffering argument and read again inside the
        // last argument below.
        boolean zBooleanValue3 = ((Boolean) bufferingState.getValue()).booleanValue();
        composer.c0(2025020917);
        boolean zH6 = composer.h(this.playerState);
        Object objQ12 = composer.Q();
        if (zH6 || objQ12 == w0.l_2.a) {
            objQ12 = new ControllerAction(this.playerState, 4);
            composer.n0(objQ12);
        }
        xd.a_2 function011 = (xd.a_2) objQ12;
        composer.p(false);
        // The last argument is true only in portrait, when not buffering, and when tvArchive is 1;
        // for example portrait, idle, tvArchive 1 gives true, while a landscape screen or
        // tvArchive 0 gives false.
        DbUtil.PlayerControls(zIsPlaying, notLandscape, landscape, list, list2, zBooleanValue, str2, false, function0, function02, function03, function04, function05, function06, function07, function08, null, null, null, function1, function12, function13, function09, str3, zBooleanValue2, function010, zBooleanValue3, function011, !this.landscape && !((Boolean) bufferingState.getValue()).booleanValue() && this.callbacks.tvArchive == 1, composer, 918552576, 384, 458752);
        // The first close ends the column and the second ends the outer box, in reverse order of
        // opening.
        composer.p(true);
        composer.p(true);
        return Unit.INSTANCE;
    }
}
