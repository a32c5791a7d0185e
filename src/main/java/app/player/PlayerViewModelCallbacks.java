/*
 * Dispatches player UI events to the view model, with kind selecting the handler. Kind 0 takes an
 * EPG program. Kinds 1 and 2 take audio and subtitle track ids. Kind 3 takes an interaction flag.
 * Any other kind takes a counter flag. Kinds 1 and 2 share one flow: select the track on the
 * current engine, refresh the track list state from it, look the id up in that list, derive a
 * language and store it as the preference. When contentId is positive, they then queue a
 * TaskCoroutine that carries both the audio and subtitle preferences together.
 */
package app.player;

import com.dalridor.data.local.entity.ChannelEntity;
import com.dalridor.data.local.entity.EpgProgramEntity;

import app.player2.PlaybackEngine;
import app.player2.TrackInfo;

import java.util.Iterator;
import java.util.List;

import rg.i1_2;

import app.content.TaskCoroutine;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.lifecycle.ViewModelKt;

public final class PlayerViewModelCallbacks implements xd.k_2 {
    public final int kind;
    public final PlayerViewModel viewModel;

    public PlayerViewModelCallbacks(PlayerViewModel playerViewModel, int kind) {
        this.kind = kind;
        this.viewModel = playerViewModel;
    }

    @Override
    public final Object a(Object obj) {
        int kind = this.kind;
        PlayerViewModel playerViewModel = this.viewModel;
        switch (kind) {
            case 0: {
                EpgProgramEntity program = (EpgProgramEntity) obj;
                Intrinsics.checkNotNullParameter(program, "program");
                // The program is paired with the channel currently held in epgState. With no
                // channel, nothing is handed to rg.a0_2.u and the call just returns Unit.
                ChannelEntity channel = (ChannelEntity) playerViewModel.epgState.getValue();
                if (channel != null) {
                    rg.a0_2.u(ViewModelKt.getViewModelScope(playerViewModel), null, null, new androidx.lifecycle.m0_2(playerViewModel, program, channel, null, 15), 3);
                }
                return kd.Unit.a;
            }
            case 1: {
                int trackId = ((Number) obj).intValue();
                ug.a1_2 audioTracksFlow = playerViewModel.tracksState;
                ug.a1_2 engineState = playerViewModel.engineState;
                // The engine is read from engineState twice: once to select the track, then again
                // to copy its audioTracks into tracksState. The lookup below therefore sees the
                // list as it stands after selection. With no engine, tracksState keeps its
                // previous list.
                PlaybackEngine playbackEngine = (PlaybackEngine) engineState.getValue();
                if (playbackEngine != null) {
                    playbackEngine.selectAudioTrack(trackId);
                }
                PlaybackEngine playbackEngine2 = (PlaybackEngine) engineState.getValue();
                if (playbackEngine2 != null) {
                    List<TrackInfo> audioTracks = playbackEngine2.audioTracks();
                    audioTracksFlow.getClass();
                    audioTracksFlow.m(null, audioTracks);
                }
                // This is a linear search for the first track whose trackId equals the chosen id,
                // and candidate ends up null when none matches. Example: ids [1, 3] with id 3
                // picks the second entry, while id 2 gives null and no preference changes.
                Iterator it = ((Iterable) audioTracksFlow.getValue()).iterator();
                Object candidate;
                do {
                    if (!it.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = it.next();
                } while (((TrackInfo) candidate).trackId != trackId);
                TrackInfo track = (TrackInfo) candidate;
                if (track != null) {
                    // Langue de la piste, sinon son libellé ; rien n'est enregistré si les deux sont vides.
                    String language = track.language;
                    // Example: language "fr" is kept as "fr". A language of "  " and a label
                    // "English" gives "English". Both blank returns before either preference is
                    // touched.
                    resolved: {
                        if (language != null) {
                            if (StringsKt.isBlank(language)) {
                                language = null;
                            }
                            if (language != null) {
                                break resolved;
                            }
                        }
                        language = track.label;
                        if (StringsKt.isBlank(language)) {
                            language = null;
                        }
                        if (language == null) {
                            return kd.Unit.a;
                        }
                    }
                    // The audio preference changes immediately. The subtitle preference, content
                    // type and id read here go into the TaskCoroutine, so both languages are
                    // written together. With contentId 0 or below, the choice lives only in the
                    // view model.
                    String audioLanguage = playerViewModel.preferredAudioLanguage = language;
                    String subtitleLanguage = playerViewModel.preferredSubtitleLanguage;
                    String contentType = playerViewModel.contentType;
                    long contentId = playerViewModel.contentId;
                    if (contentId > 0L) {
                        rg.a0_2.u(ViewModelKt.getViewModelScope(playerViewModel), null, null, new TaskCoroutine(contentType, playerViewModel, contentId, audioLanguage, subtitleLanguage, null), 3);
                    }
                }
                return kd.Unit.a;
            }
            case 2: {
                int trackId = ((Number) obj).intValue();
                ug.a1_2 subtitleTracksFlow = playerViewModel.selectedTrackState;
                ug.a1_2 engineState = playerViewModel.engineState;
                // As with audio, the subtitle engine is read twice, so selection happens before
                // selectedTrackState is refreshed and searched.
                PlaybackEngine playbackEngine3 = (PlaybackEngine) engineState.getValue();
                if (playbackEngine3 != null) {
                    playbackEngine3.selectSubtitleTrack(trackId);
                }
                PlaybackEngine playbackEngine4 = (PlaybackEngine) engineState.getValue();
                if (playbackEngine4 != null) {
                    List<TrackInfo> subtitleTracks = playbackEngine4.subtitleTracks();
                    subtitleTracksFlow.getClass();
                    subtitleTracksFlow.m(null, subtitleTracks);
                }
                String language;
                // A negative trackId skips the lookup entirely and stores an empty subtitle
                // preference. That value is still queued for saving when contentId is positive.
                // Example: id -1 gives "".
                if (trackId >= 0) {
                    Iterator it2 = ((Iterable) subtitleTracksFlow.getValue()).iterator();
                    Object candidate;
                    do {
                        if (!it2.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = it2.next();
                    } while (((TrackInfo) candidate).trackId != trackId);
                    TrackInfo track = (TrackInfo) candidate;
                    // An id missing from the refreshed subtitle list returns early and leaves both
                    // preferences as they were.
                    if (track == null) {
                        return kd.Unit.a;
                    }
                    // Langue de la piste, sinon son libellé ; rien n'est enregistré si les deux sont vides.
                    language = track.language;
                    resolved: {
                        if (language != null) {
                            if (StringsKt.isBlank(language)) {
                                language = null;
                            }
                            if (language != null) {
                                break resolved;
                            }
                        }
                        language = track.label;
                        if (StringsKt.isBlank(language)) {
                            language = null;
                        }
                        if (language == null) {
                            return kd.Unit.a;
                        }
                    }
                } else {
                    language = "";
                }
                String subtitleLanguage = playerViewModel.preferredSubtitleLanguage = language;
                String audioLanguage = playerViewModel.preferredAudioLanguage;
                String contentType = playerViewModel.contentType;
                long contentId = playerViewModel.contentId;
                if (contentId > 0L) {
                    rg.a0_2.u(ViewModelKt.getViewModelScope(playerViewModel), null, null, new TaskCoroutine(contentType, playerViewModel, contentId, audioLanguage, subtitleLanguage, null), 3);
                }
                return kd.Unit.a;
            }
            case 3: {
                boolean interacting = (Boolean) obj;
                // While the user is interacting, autoHideJob, if one exists, gets d(null). When
                // interaction ends, showControls(false) is called only if controlsVisible is
                // currently true.
                playerViewModel.userInteracting = interacting;
                if (interacting) {
                    i1_2 job = playerViewModel.autoHideJob;
                    if (job != null) {
                        job.d(null);
                    }
                } else if ((Boolean) playerViewModel.controlsVisible.getValue()) {
                    playerViewModel.showControls(false);
                }
                return kd.Unit.a;
            }
            default: {
                // True raises activityCounter.count by one, and false delegates to
                // activityCounter.release.
                boolean increment = (Boolean) obj;
                if (increment) {
                    ug.a1_2 counter = playerViewModel.activityCounter.count;
                    Object value;
                    // Reads the count and hands k that value plus the value one higher, looping
                    // until k returns true. Each retry re-reads, so the offered value is always
                    // one above the value seen in that pass. Example: a read of 4 offers 4 and 5.
                    while (!counter.k(value = counter.getValue(), ((Number) value).intValue() + 1)) {}
                } else {
                    playerViewModel.activityCounter.release();
                }
                return kd.Unit.a;
            }
        }
    }
}
