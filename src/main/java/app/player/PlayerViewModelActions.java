/*
 * Runs one player action on a PlayerViewModel, picked by a kind fixed at construction. d() reads
 * the view model's state flows and then updates those flows, calls view-model methods, or launches
 * coroutines in the view model scope. Kinds 0 and 1 reload the stream, 0 at the saved position and
 * 1 at zero. Kind 3 copies the engine's track lists into flows, and kind 5 builds a report string.
 * Kind 5 returns the result of pg.i.Y on the report, and every other kind returns the unit value.
 */
package app.player;

import android.util.Log;

import app.livetv.ChannelUiLambda;

import app.player2.PlaybackEngine;
import app.player2.TrackInfo;

import java.util.List;

import app.ui2.PlaylistSyncTask;
import kotlin.text.StringsKt;
import androidx.lifecycle.ViewModelKt;

/**
 * Player actions, chosen by kind: resume, restart, retry, refresh tracks, background task, debug
 * report, sync.
 */
public final class PlayerViewModelActions implements xd.a_2 {
    /**
     * Values 0 to 5 pick a case. Any other value, including negatives, runs the default playlist
     * sync.
     */
    public final int kind;
    public final PlayerViewModel viewModel;

    public PlayerViewModelActions(PlayerViewModel playerViewModel, int kind) {
        this.kind = kind;
        this.viewModel = playerViewModel;
    }

    @Override
    public final Object d() {
        // Cases 0, 3 and 5 return directly. Cases 1, 2, 4 and default break to the shared return
        // at the end.
        switch (this.kind) {
            case 0:
                PlayerViewModel playerViewModel = this.viewModel;
                ug.a1_2 stateFlow = playerViewModel.playbackState;
                ug.a1_2 progressFlow = playerViewModel.watchedPositionState;
                // Resume from saved progress. With no saved progress the action does nothing.
                PlaybackProgress value = (PlaybackProgress) progressFlow.getValue();
                if (value != null) {
                    // Position is captured from the progress object before the flow is cleared, so
                    // the reload still sees it.
                    long position = value.position;
                    // The current title is read before reloading so the reloaded state can keep
                    // it.
                    String channelTitle = ((PlayerUiState) stateFlow.getValue()).title;
                    // The saved progress is consumed before reloading, so a second call finds null
                    // and does nothing.
                    progressFlow.l(null);
                    // prepareStream runs with the current stream URL before either branch, so
                    // catchup and regular streams both go through it first.
                    String url = playerViewModel.streamUrl;
                    playerViewModel.prepareStream(url);
                    // A catchup stream is reloaded at the saved position after its readiness and
                    // start markers are reset. Other streams go through loadStream with the saved
                    // position and duration.
                    if (playerViewModel.isCatchup()) {
                        playerViewModel.streamReady = false;
                        playerViewModel.streamStartedAt = 0L;
                        playerViewModel.startPosition = 0L;
                        playerViewModel.resetReplayRetry();
                        Object current;
                        PlayerUiState state;
                        boolean hasFirstFrame;
                        // Compare-and-set loop: retries until the state is replaced without a
                        // concurrent change. It keeps the title and hasFirstFrame, and sets
                        // loading to !hasFirstFrame.
                        do {
                            current = stateFlow.getValue();
                            state = (PlayerUiState) current;
                            hasFirstFrame = state.hasFirstFrame;
                        } while (!stateFlow.k(current,
                                PlayerUiState.copy(state, channelTitle, null, null, false, 0L, 0L, 0L, null, false,
                                hasFirstFrame, !hasFirstFrame, null, false, 2430)));
                        Log.i("PlayerVM", "resumeFromProgress (catchup): reloadAt pos=" + position);
                        // Uses the position captured above, since watchedPositionState is already
                        // null at this point.
                        playerViewModel.reloadAt(position);
                    } else {
                        // Both saved values are forwarded unchanged: a saved position of 120000
                        // and a duration of 3600000 reach loadStream as is.
                        PlayerViewModel.loadStream(playerViewModel, playerViewModel.streamUrl, channelTitle, value.position, value.duration, 16);
                    }
                }
                return kd.Unit.a;
            case 1:
                // Restart from the beginning: progress is dropped, background task 6 is launched,
                // and the stream loads at position 0.
                PlayerViewModel playerViewModel2 = this.viewModel;
                // Title is captured first so the restarted load keeps the current title.
                String channelTitle2 = ((PlayerUiState) playerViewModel2.playbackState.getValue()).title;
                playerViewModel2.watchedPositionState.l(null);
                rg.a0_2.u(ViewModelKt.getViewModelScope(playerViewModel2), null, null, new PlayerBackgroundTask(6, playerViewModel2, null), 3);
                // Position and duration are both 0 here, unlike the resume path, which passes the
                // saved values.
                PlayerViewModel.loadStream(playerViewModel2, playerViewModel2.streamUrl, channelTitle2, 0L, 0L, 24);
                break;
            case 2:
                // Delegates entirely to the view model and then breaks to the shared return.
                this.viewModel.retryPlayback();
                break;
            case 3:
                PlayerViewModel playerViewModel3 = this.viewModel;
                // Refresh both track lists from the current engine, or do nothing when there is no
                // engine. selectedTrackState receives the subtitle list.
                PlaybackEngine playbackEngine = (PlaybackEngine) playerViewModel3.engineState.getValue();
                if (playbackEngine != null) {
                    ug.a1_2 audioTracksFlow = playerViewModel3.tracksState;
                    // tracksState receives the audio list, and the flow used below receives the
                    // subtitle list.
                    List<TrackInfo> audioTracks = playbackEngine.audioTracks();
                    audioTracksFlow.getClass();
                    audioTracksFlow.m(null, audioTracks);
                    ug.a1_2 subtitleTracksFlow = playerViewModel3.selectedTrackState;
                    List<TrackInfo> subtitleTracks = playbackEngine.subtitleTracks();
                    subtitleTracksFlow.getClass();
                    subtitleTracksFlow.m(null, subtitleTracks);
                }
                return kd.Unit.a;
            case 4:
                PlayerViewModel playerViewModel4 = this.viewModel;
                // Same launch shape as the restart case but with task 7, and no stream reload
                // follows.
                rg.a0_2.u(ViewModelKt.getViewModelScope(playerViewModel4), null, null, new PlayerBackgroundTask(7, playerViewModel4, null), 3);
                break;
            case 5:
                // Builds a text report of the player state.
                PlayerViewModel playerViewModel5 = this.viewModel;
                ug.a1_2 subtitleTracksState = playerViewModel5.selectedTrackState;
                PlayerUiState state = (PlayerUiState) playerViewModel5.playbackState.getValue();
                PlaybackEngine engine = (PlaybackEngine) playerViewModel5.engineState.getValue();
                // Each track list is joined into one string with newline separators, formatted per
                // item by the given lambda.
                String audioTracksText = ld.r_2.K0((Iterable) playerViewModel5.tracksState.getValue(), "\n", null, null, new ChannelUiLambda(15), 30);
                // An empty track list shows as "(aucune)" rather than an empty line.
                if (StringsKt.isBlank(audioTracksText)) {
                    audioTracksText = "  (aucune)";
                }
                String text = ld.r_2.K0((Iterable) subtitleTracksState.getValue(), "\n", null, null, new ChannelUiLambda(16), 30);
                if (StringsKt.isBlank(text)) {
                    text = "  (aucune)";
                }
                // This local holds the engine name and is separate from the field this.kind used
                // by the switch.
                String kind = state.engineName;
                // The tag is appended right after the engine name: an engine named X in fallback
                // gives "X  (fallback)".
                String fallbackTag = state.isFallback ? "  (fallback)" : "";
                // Prints "null" when no engine is attached.
                String engineClass = engine != null ? engine.getClass().getSimpleName() : "null";
                String title = state.title;
                String subtitle = state.subtitle;
                if (StringsKt.isBlank(subtitle)) {
                    subtitle = "—";
                }
                String coverUrl = state.coverUrl;
                if (StringsKt.isBlank(coverUrl)) {
                    coverUrl = "—";
                }
                String streamUrl = playerViewModel5.streamUrl;
                // Blank subtitle, cover, stream URL and a null error are all shown as "—".
                String streamUrlSafe = StringsKt.isBlank(streamUrl) ? "—" : streamUrl;
                boolean isLive = state.isLive;
                boolean isPlaying = state.isPlaying;
                long positionMs = state.position;
                long dur = state.duration;
                // Position, duration and buffered are printed in milliseconds: 5000 and 60000 give
                // "Position   : 5000ms / 60000ms".
                long buf = state.buffered;
                boolean hasFirstFrameRendered = state.hasFirstFrame;
                boolean isBuffering = state.isLoading;
                String error = state.error;
                if (error == null) {
                    error = "—";
                }
                // Counts come from the raw lists, so an empty list reports 0 while its text line
                // shows "(aucune)".
                int audioCount = ((List) playerViewModel5.tracksState.getValue()).size();
                int subtitleCount = ((List) subtitleTracksState.getValue()).size();
                // Each line of the report starts with a newline and a fixed 12-space indent, and
                // the text ends with a newline and 8 spaces. pg.i.Y receives this raw text.
                StringBuilder sb = new StringBuilder("\n            Engine     : ");
                sb.append(kind);
                sb.append(fallbackTag);
                sb.append("\n            Class      : ");
                sb.append(engineClass);
                sb.append("\n            Title      : ");
                sb.append(title);
                sb.append("\n            Subtitle   : ");
                sb.append(subtitle);
                sb.append("\n            Cover URL  : ");
                sb.append(coverUrl);
                sb.append("\n            Stream URL : ");
                sb.append(streamUrlSafe);
                sb.append("\n            isLive     : ");
                sb.append(isLive);
                sb.append("\n            isPlaying  : ");
                sb.append(isPlaying);
                sb.append("\n            Position   : ");
                sb.append(positionMs);
                sb.append("ms / ");
                sb.append(dur);
                sb.append("ms\n            Buffered   : ");
                sb.append(buf);
                sb.append("ms\n            FirstFrame : ");
                sb.append(hasFirstFrameRendered);
                sb.append("\n            Loading    : ");
                sb.append(isBuffering);
                sb.append("\n            Error      : ");
                sb.append(error);
                sb.append("\n\n            Audio tracks (");
                sb.append(audioCount);
                sb.append(") :\n            ");
                sb.append(audioTracksText);
                sb.append("\n\n            Subtitle tracks (");
                sb.append(subtitleCount);
                sb.append(") :\n            ");
                sb.append(text);
                sb.append("\n        ");
                // Only this case returns the report rather than the unit value.
                return pg.i.Y(sb.toString());
            default:
                PlayerViewModel playerViewModel6 = this.viewModel;
                // Launches PlaylistSyncTask kind 21 on the view model scope.
                rg.a0_2.u(ViewModelKt.getViewModelScope(playerViewModel6), null, null, new PlaylistSyncTask(21, playerViewModel6, null), 3);
                break;
        }
        // Shared return for the cases that break out of the switch.
        return kd.Unit.a;
    }
}
