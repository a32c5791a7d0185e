/*
 * A Producer whose kind selects one of six jobs on the owning LivePlaybackController. Kind 0
 * builds a media3 PlayerView, and kind 1 builds a SizedVideoLayout, both on the owner's context.
 * Kind 2 hides the overlay. Kinds 3, 4 and all higher kinds start a ticker job, restart or return
 * to live, or toggle play and pause. Each of those three then calls maybeStartWatchdog. Every kind
 * from 2 up returns UnitValue.
 */
package playback;

import android.view.SurfaceView;
import android.view.View;

import androidx.media3.ui.PlayerView;

import app.player2.SizedVideoLayout;

import flows.StateFlowHolder;

import functions.Producer;

import lang.UnitValue;

import launching.CoroutineLauncher;

public final class PlayerViewProvider implements Producer {
    public final int kind;
    public final LivePlaybackController owner;

    public PlayerViewProvider(LivePlaybackController owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object produce() {
        switch (this.kind) {
            case 0:
                PlayerView playerView = new PlayerView(this.owner.context, null);
                // The view shows no built-in controls, and setKeepContentOnPlayerReset keeps the
                // last frame on screen when the player is reset.
                playerView.setUseController(false);
                playerView.setKeepContentOnPlayerReset(true);
                View videoSurfaceView = playerView.getVideoSurfaceView();
                // The video surface may not be a SurfaceView, in which case the Z-order step is
                // skipped and the view is still returned.
                if (!(videoSurfaceView instanceof SurfaceView)) {
                    videoSurfaceView = null;
                }
                SurfaceView surfaceView = (SurfaceView) videoSurfaceView;
                if (surfaceView != null) {
                    // Puts this surface above any other surface view in the window, while it stays
                    // behind the window's normal views.
                    surfaceView.setZOrderMediaOverlay(true);
                }
                return playerView;
            case 1:
                return new SizedVideoLayout(this.owner.context);
            case 2:
                StateFlowHolder visibleState = this.owner.overlayVisible;
                visibleState.getClass();
                // Sets the owner's overlayVisible state to false.
                visibleState.updateState(null, Boolean.FALSE);
                return UnitValue.INSTANCE;
            case 3:
                LivePlaybackController livePlaybackController = this.owner;
                // The ticker job is launched in the controller's own scope, so it is tied to that
                // scope's lifetime.
                CoroutineLauncher.launch(livePlaybackController.scope, null, null, new PlaybackTickerJob(7, null, livePlaybackController), 3);
                livePlaybackController.maybeStartWatchdog();
                return UnitValue.INSTANCE;
            case 4:
                LivePlaybackController livePlaybackController2 = this.owner;
                livePlaybackController2.restartOrReturnToLive();
                livePlaybackController2.maybeStartWatchdog();
                return UnitValue.INSTANCE;
            default:
                LivePlaybackController livePlaybackController3 = this.owner;
                livePlaybackController3.togglePlayPause();
                livePlaybackController3.maybeStartWatchdog();
                return UnitValue.INSTANCE;
        }
    }
}
