/*
 * Runs one of five playback commands on a LivePlaybackController, chosen by kind when the action
 * is built and shaped by the landscape flag captured with it. Kind 0 changes the playback mode
 * based on the current load or list state. The other kinds seek by five or one minute, in steps of
 * 300000 or 60000 ms, and then call maybeStartWatchdog.
 */
package playback;

import kotlin.Unit;

public final class SeekOffsetAction implements xd.a_2 {
    public final LivePlaybackController player;
    public final boolean landscape;
    public final int kind;

    public SeekOffsetAction(boolean landscape, LivePlaybackController livePlaybackController, int kind) {
        this.kind = kind;
        this.landscape = landscape;
        this.player = livePlaybackController;
    }

    @Override
    public final Object d() {
        // Any kind above 3 takes the default branch, which is the plus five minute step;
        // PlayerOverlayContent builds kinds 1 to 4.
        int mode = this.kind;
        boolean landscape = this.landscape;
        LivePlaybackController livePlaybackController = this.player;
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                if (landscape) {
                    PlaybackLoadState playbackLoadState = (PlaybackLoadState) livePlaybackController.playbackStatusHolder.stateFlow.getValue();
                    // Landscape goes to playing mode unless the load state is a ResultFailure or a
                    // Player, in which case it falls back to idle.
                    if (!(playbackLoadState instanceof ResultFailure) && !(playbackLoadState instanceof Player)) {
                        livePlaybackController.enterPlayingMode();
                    } else {
                        livePlaybackController.setMode2(PlaybackStatusIdle.INSTANCE);
                    }
                } else if (((ChannelLazyListItems) livePlaybackController.listItemsHolder.stateFlow.getValue()) instanceof ChannelLazyListItemsLoaded) {
                    livePlaybackController.setMode2(PlaybackStatusIdle.INSTANCE);
                } else {
                    livePlaybackController.setMode2(PlaybackStatusBusy.INSTANCE);
                }
                return unit;
            case 1:
                if (landscape) {
                    // Going back is done two ways: landscape passes a negative offset to
                    // seekForward, while portrait passes a positive one to seekBack.
                    livePlaybackController.seekForward(-300000L);
                } else {
                    livePlaybackController.seekBack(300000L);
                }
                livePlaybackController.maybeStartWatchdog();
                return unit;
            case 2:
                if (landscape) {
                    livePlaybackController.seekForward(-60000L);
                } else {
                    livePlaybackController.seekBack(60000L);
                }
                livePlaybackController.maybeStartWatchdog();
                return unit;
            case 3:
                // Forward steps act only in landscape; in portrait no seek happens, but the
                // watchdog call still runs.
                if (landscape) {
                    livePlaybackController.seekForward(60000L);
                }
                livePlaybackController.maybeStartWatchdog();
                return unit;
            default:
                if (landscape) {
                    livePlaybackController.seekForward(300000L);
                }
                livePlaybackController.maybeStartWatchdog();
                return unit;
        }
    }
}
