/*
 * Handles remote and keyboard keys on the player screen, returning TRUE when it consumes a key and
 * FALSE to let other handlers take it. Only key-down events count, and nothing is consumed while
 * progressState or promptState holds a value, busyState is true, or the handler was built locked.
 * Back works through layers: a pending seek first, then a paused state with visible controls, then
 * visible controls, and otherwise it stops playback and calls playlistActions.n. D-pad and Enter
 * act only while controls are hidden, and the play/pause key toggles playback.
 */
package app.player;

import android.view.KeyEvent;
import kotlin.jvm.internal.Intrinsics;

public final class KeyEventHandler implements xd.k_2 {
    public final PlayerViewModel viewModel;
    public final w0.p2_2 promptState;
    public final w0.u0_2 busyState;
    public final w0.u0_2 progressState;
    public final w0.p2_2 pendingSeek;
    public final k7.d0_2 playlistActions;
    public final w0.u0_2 controlsVisible;
    public final boolean locked;

    public KeyEventHandler(boolean locked, PlayerViewModel viewModel, k7.d0_2 playlistActions, w0.u0_2 progressState, w0.u0_2 promptState, w0.u0_2 busyState, w0.u0_2 controlsVisible, w0.u0_2 pendingSeek) {
        this.locked = locked;
        this.viewModel = viewModel;
        this.playlistActions = playlistActions;
        this.progressState = progressState;
        this.promptState = promptState;
        this.busyState = busyState;
        this.controlsVisible = controlsVisible;
        this.pendingSeek = pendingSeek;
    }

    @Override
    public final Object a(Object value) {
        KeyEvent keyEvent = ((c2.b_2) value).a;
        Intrinsics.checkNotNullParameter(keyEvent, "event");
        // Action 0 is KeyEvent.ACTION_DOWN; other actions such as key-up return FALSE, so one
        // press is not handled on both its down and up events.
        if (keyEvent.getAction() != 0)
            return Boolean.FALSE;
        if (((PlaybackProgress) this.progressState.getValue()) != null
                || ((NextEpisodePrompt) this.promptState.getValue()) != null
                || ((Boolean) this.busyState.getValue()).booleanValue())
            return Boolean.FALSE;
        if (this.locked)
            return Boolean.FALSE;
        int keyCode = keyEvent.getKeyCode();
        w0.u0_2 controls = this.controlsVisible;
        switch (keyCode) {
            // 4 is KEYCODE_BACK, and every branch under it consumes the key.
            case 4:
                Long l = (Long) this.pendingSeek.getValue();
                if (l != null) {
                    // A pending seek takes priority: back only calls refreshReplayFlag and leaves
                    // controls and playback as they are.
                    this.viewModel.refreshReplayFlag();
                } else {
                    if (((Boolean) controls.getValue()).booleanValue()) {
                        ug.a1_2 pausedState = this.viewModel.pausedState;
                        // With controls visible and playback paused, back clears the paused flag
                        // and, when a channelStore exists, calls d(null) on it; with controls
                        // visible and not paused it calls markReady(false).
                        if (((Boolean) pausedState.getValue()).booleanValue()) {
                            pausedState.m(null, Boolean.FALSE);
                            rg.i1_2 channelStore = this.viewModel.channelStore;
                            if (channelStore != null)
                                channelStore.d(null);
                        } else {
                            this.viewModel.markReady(false);
                        }
                    } else {
                        // Back with controls hidden stops playback and then calls
                        // playlistActions.n.
                        this.viewModel.stopPlayback2();
                        this.playlistActions.n();
                    }
                }
                return Boolean.TRUE;
            // 19 to 22 are the D-pad arrows, 23 is DPAD_CENTER and 66 is ENTER.
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 66:
                // While controls are visible these keys pass through to other handlers; while
                // hidden, the press only calls markReady(false) and is consumed.
                if (((Boolean) controls.getValue()).booleanValue())
                    return Boolean.FALSE;
                this.viewModel.markReady(false);
                return Boolean.TRUE;
            default:
                // 85 is KEYCODE_MEDIA_PLAY_PAUSE; any other key code is left unconsumed.
                if (keyCode == 85) {
                    this.viewModel.togglePlayPause();
                    return Boolean.TRUE;
                } else {
                    return Boolean.FALSE;
                }
        }
    }
}
