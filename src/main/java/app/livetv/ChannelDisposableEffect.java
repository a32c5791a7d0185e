/*
 * Cleanup result for a Compose DisposableEffect that acts on a LivePlaybackController. Variant 0
 * clears the controller's playback and audio state. Any other variant moves the status from busy
 * back to idle.
 */
package app.livetv;

import androidx.compose.runtime.DisposableEffectResult;

import kotlin.jvm.internal.Intrinsics;

import playback.LivePlaybackController;
import playback.PlaybackStatusBusy;
import playback.PlaybackStatusIdle;

public final class ChannelDisposableEffect implements DisposableEffectResult {

    public final int variant;

    public final LivePlaybackController controller;


    @Override
    public final void dispose() {
        switch (this.variant) {
            case 0:
                {
                    LivePlaybackController livePlaybackController = this.controller;
                    livePlaybackController.setPlaybackState(null);
                    livePlaybackController.setAudioState(null);
                    return;
                }
            default:
                {
                    LivePlaybackController livePlaybackController = this.controller;
                    // Only a busy status is reset. A playing or idle status stays as it is, so
                    // disposing this effect leaves a playing status unchanged.
                    if (Intrinsics.areEqual(livePlaybackController.playbackStatus.n.getValue(), PlaybackStatusBusy.INSTANCE)) {
                        livePlaybackController.setStatus(PlaybackStatusIdle.INSTANCE);
                    }
                    return;
                }
        }
    }

    /**
     * A variant of 0 selects the state-clearing branch; any other value selects the status reset.
     */
    public ChannelDisposableEffect(LivePlaybackController livePlaybackController, int i) {
        this.variant = i;
        this.controller = livePlaybackController;
    }
}
