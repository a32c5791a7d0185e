/*
 * Media3 listener tied to one controller and one ExoMediaPlayer: on every track change it
 * republishes the engine's track lists into the controller's audioTracks and subtitleTracks flows,
 * then runs applyLiveAudioFallback.
 */
package playback;

import app.player2.ExoMediaPlayer;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class TracksChangeListener implements androidx.media3.common.Player.Listener {
    public final LivePlaybackController controller;
    public final ExoMediaPlayer exo2;

    public TracksChangeListener(LivePlaybackController livePlaybackController, ExoMediaPlayer exo2Engine) {
        this.controller = livePlaybackController;
        this.exo2 = exo2Engine;
    }

    @Override
    public final void onTracksChanged(androidx.media3.common.Tracks tracks) {
        Intrinsics.checkNotNullParameter(tracks, "tracks");
        LivePlaybackController livePlaybackController = this.controller;
        MutableStateFlow stateFlowHolder = livePlaybackController.audioTracks;
        ExoMediaPlayer currentEngine = this.exo2;
        // getTracks(1) feeds audioTracks and getTracks(3) feeds subtitleTracks, and each list
        // replaces the flow's current value.
        ArrayList list = currentEngine.getTracks(1);
        stateFlowHolder.setValue(list);
        MutableStateFlow stateFlowHolder2 = livePlaybackController.subtitleTracks;
        ArrayList list2 = currentEngine.getTracks(3);
        stateFlowHolder2.setValue(list2);
        // The fallback runs only after both flows hold the new lists.
        livePlaybackController.applyLiveAudioFallback();
    }
}
