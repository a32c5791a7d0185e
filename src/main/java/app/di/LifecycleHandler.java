/*
 * One observer type reacts to lifecycle events for five kinds of target: MainActivity's live
 * playback controller, a k7.d0_2 host and its entries, PlayerViewModel, a u7.a_2 object's h field,
 * and SettingsViewModel. For MainActivity and PlayerViewModel, ON_STOP copies what is playing into
 * plain fields and tears playback down, and ON_START resumes from those copies, so the two events
 * work as a pair. The target is cast on every event, so a kind paired with the wrong object throws
 * ClassCastException on its first event.
 */
package app.di;

import android.util.Log;

import androidx.lifecycle.l0_2;
import androidx.lifecycle.m0_2;
import androidx.lifecycle.o_2;
import androidx.lifecycle.v_2;
import androidx.lifecycle.x_2;

import app.player.BackgroundSnapshot;
import app.player.PlayerUiState;
import app.player.PlayerViewModel;
import app.player2.PlaybackEngine;
import playback.CatchupMode;
import playback.LiveChannel;
import playback.LivePlaybackController;
import app.playback2.PlaybackOrigin;
import playback.PlaybackStatus;
import playback.PlaybackStatusIdle;
import app.navigation.PreloadSuspendLambda;
import app.settings.SettingsViewModel;
import app.tasks.CoroutineTask;

import com.dalridor.MainActivity;
import com.dalridor.data.local.entity.EpgProgramEntity;

import java.util.ArrayList;

import rg.a0_2;
import rg.i1_2;

import ug.a1_2;
import kotlin.text.StringsKt;
import androidx.lifecycle.ViewModelKt;

public final class LifecycleHandler implements v_2 {
    /**
     * 0 selects MainActivity, 1 selects k7.d0_2, 2 selects PlayerViewModel and 3 selects u7.a_2;
     * any other value is treated as SettingsViewModel.
     */
    public final int event;
    public final Object target;

    public LifecycleHandler(int i, Object obj) {
        this.event = i;
        this.target = obj;
    }

    @Override
    public final void d(x_2 owner, o_2 lifecycleEvent) {
        int i = this.event;
        Object obj = this.target;
        // The kind selects which object observes the lifecycle.
        switch (i) {
            case 0: {
                MainActivity mainActivity = (MainActivity) obj;
                switch (lifecycleEvent) {
                    case ON_STOP: {
                        LivePlaybackController controller = mainActivity.getLivePlaybackController();
                        // These copies are taken from the state holders before the engine is
                        // stopped and the pause state reset. ON_START reads only the copies, never
                        // the state holders.
                        controller.currentMode = (PlaybackStatus) controller.currentModeState.getValue();
                        controller.currentChannel = (LiveChannel) controller.currentChannelState.getValue();
                        controller.currentProgram = (EpgProgramEntity) controller.currentProgramState.getValue();
                        controller.isCatchup = controller.catchupModeState.getValue() instanceof CatchupMode;
                        // Position is kept only for catchup; live playback saves 0, so a live
                        // channel logs pos=0ms.
                        controller.positionMs = controller.isCatchup
                                ? ((Number) controller.positionState.getValue()).longValue() : 0L;
                        controller.playbackOrigin = (PlaybackOrigin) controller.playbackOriginState.getValue();
                        PlaybackStatus mode = controller.currentMode;
                        LiveChannel liveChannel = controller.currentChannel;
                        String channelName = liveChannel != null ? liveChannel.name : null;
                        boolean isCatchup = controller.isCatchup;
                        long positionMs = controller.positionMs;
                        Log.i("LivePlaybackCtrl", "onAppBackgrounded: mode=" + mode + " ch=" + channelName + " catchup=" + isCatchup + " pos=" + positionMs + "ms");
                        // playJob, retryJob and the engine may each be null when nothing was
                        // started, so each is touched only if present.
                        i1_2 playJob = controller.playJob;
                        if (playJob != null) {
                            playJob.d(null);
                        }
                        i1_2 retryJob = controller.retryJob;
                        if (retryJob != null) {
                            retryJob.d(null);
                        }
                        PlaybackEngine playbackEngine = (PlaybackEngine) controller.engineFlow.getValue();
                        if (playbackEngine != null) {
                            playbackEngine.stop();
                        }
                        controller.currentUrl = null;
                        a1_2 pauseHolder = controller.pauseHolder;
                        pauseHolder.m(null, Boolean.FALSE);
                        controller.resetPauseState();
                        break;
                    }
                    case ON_START: {
                        LivePlaybackController controller = mainActivity.getLivePlaybackController();
                        PlaybackStatus mode = controller.currentMode;
                        // A null mode is not a PlaybackStatusIdle, so it passes this test and the
                        // channel check below decides.
                        if (mode instanceof PlaybackStatusIdle) {
                            break;
                        }
                        LiveChannel liveChannel = controller.currentChannel;
                        if (liveChannel == null) {
                            break;
                        }
                        String channelName = liveChannel.name;
                        boolean isCatchup = controller.isCatchup;
                        Log.i("LivePlaybackCtrl", "onAppForegrounded: resume mode=" + mode + " ch=" + channelName + " catchup=" + isCatchup);
                        // Catchup resumes through an m0_2 task on the controller's scope, built
                        // with the saved programme, which may be null. Live playback goes straight
                        // to play(liveChannel).
                        if (controller.isCatchup) {
                            EpgProgramEntity epgProgramEntity = controller.currentProgram;
                            a0_2.u(controller.scope, null, null, new m0_2(epgProgramEntity, controller, liveChannel, null, 20), 3);
                            break;
                        }
                        controller.play(liveChannel);
                        break;
                    }
                    default:
                        break;
                }
                return;
            }
            case 1: {
                k7.d0_2 host = (k7.d0_2) obj;
                // host.r takes the event's a() value on every event; the entries get the same
                // value and an i() call only while host.c is non-null.
                host.r = lifecycleEvent.a();
                if (host.c != null) {
                    for (k7.k_2 entry : (ArrayList<k7.k_2>) ld.r_2.g1(host.g)) {
                        entry.q = lifecycleEvent.a();
                        entry.i();
                    }
                }
                return;
            }
            case 2: {
                PlayerViewModel playerViewModel = (PlayerViewModel) obj;
                a1_2 engineState = playerViewModel.engineState;
                switch (lifecycleEvent) {
                    case ON_STOP: {
                        // Nothing is saved when no stream URL is set or no engine exists. For
                        // example, a second ON_STOP finds engineState already null after the
                        // release below and stops here.
                        if (StringsKt.isBlank(playerViewModel.streamUrl) || engineState.getValue() == null) {
                            break;
                        }
                        PlayerUiState uiState = (PlayerUiState) playerViewModel.playbackState.getValue();
                        // ON_START restores from this snapshot alone, since the engine and its
                        // state are gone once this branch finishes.
                        playerViewModel.watchState = new BackgroundSnapshot(playerViewModel.streamUrl, uiState.title, uiState.currentPosition, uiState.duration, uiState.isPlaying, playerViewModel.isCatchup(), playerViewModel.timelineOffset, playerViewModel.contentType, playerViewModel.selectedItemId);
                        // Progress is written only for content types in replayKinds with a
                        // positive item id and a positive position, so a position of 0 ms skips
                        // it. The task is given applicationScope rather than the ViewModel's
                        // scope.
                        if (playerViewModel.replayKinds.contains(playerViewModel.contentType) && playerViewModel.selectedItemId > 0L && uiState.currentPosition > 0L) {
                            a0_2.u(playerViewModel.applicationScope, null, null, new l0_2(playerViewModel, uiState, null, 29), 3);
                        }
                        i1_2 engineJob = playerViewModel.engineJob;
                        if (engineJob != null) {
                            engineJob.d(null);
                        }
                        i1_2 engineCollectJob = playerViewModel.engineCollectJob;
                        if (engineCollectJob != null) {
                            engineCollectJob.d(null);
                        }
                        // Setting engineState to null after the release is what lets ON_START
                        // rebuild, because ON_START refuses while an engine is still present.
                        playerViewModel.releaseEngine();
                        engineState.l(null);
                        break;
                    }
                    case ON_START: {
                        BackgroundSnapshot backgroundSnapshot = playerViewModel.watchState;
                        if (backgroundSnapshot == null || engineState.getValue() != null) {
                            break;
                        }
                        // watchState is cleared before the restore task is created, so a second
                        // ON_START finds no snapshot and does not restore twice.
                        playerViewModel.watchState = null;
                        a0_2.u(ViewModelKt.getViewModelScope(playerViewModel), null, null, new CoroutineTask(playerViewModel, backgroundSnapshot, null, 20), 3);
                        break;
                    }
                    default:
                        break;
                }
                return;
            }
            case 3: {
                u7.a_2 tracker = (u7.a_2) obj;
                // Only ON_START and ON_STOP change h; other events leave it as it is.
                if (lifecycleEvent == o_2.ON_START) {
                    tracker.h = true;
                } else if (lifecycleEvent == o_2.ON_STOP) {
                    tracker.h = false;
                }
                return;
            }
            default: {
                SettingsViewModel settingsViewModel = (SettingsViewModel) obj;
                // Every ON_RESUME creates a new PreloadSuspendLambda, so each return to the screen
                // repeats the work.
                if (lifecycleEvent == o_2.ON_RESUME) {
                    a0_2.u(ViewModelKt.getViewModelScope(settingsViewModel), null, null, new PreloadSuspendLambda(settingsViewModel, null), 3);
                }
                return;
            }
        }
    }
}
