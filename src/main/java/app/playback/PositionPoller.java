/*
 * Each poll snapshots the player's period, window and period indexes, position and buffered amount
 * while it is buffering with play-when-ready and no suppression. An unchanged snapshot that lasts
 * the whole interval reports a failure. A changed snapshot is stored with the time it was taken,
 * and handler message 1 is rescheduled to fire after the interval. Leaving those conditions clears
 * the snapshot and cancels the message.
 */
package app.playback;

import android.os.SystemClock;

import java.util.Objects;

import app.player.ContentController;
import app.player.PlaybackFailure;
import app.player.SelectorOwner;
import app.timeline.MediaTimeline;
import app.timeline.PeriodInfo;

// Reports a failure when buffering makes no progress for the configured interval
// while playback is expected to run.
public final class PositionPoller {
    public final HomeViewModel owner;
    public final int intervalMs;
    public boolean pending;
    public long lastPollTime;
    public Object periodId;
    public int windowIndex;
    public int periodIndex;
    public long lastPositionMs;
    public long lastBufferedMs;

    public PositionPoller(HomeViewModel homeViewModel, int n) {
        this.owner = homeViewModel;
        this.intervalMs = n;
    }

    public final void poll() {
        int n = this.intervalMs;
        HomeViewModel homeViewModel = this.owner;
        // Polling is active only with playback state 2, play-when-ready set and suppression reason
        // 0.
        if (((ContentController)homeViewModel.player).getPlaybackState() == 2 && ((ContentController)homeViewModel.player).getPlayWhenReady() && ((ContentController)homeViewModel.player).getSuppressionReason() == 0) {
            MediaTimeline timeline = ((ContentController)homeViewModel.player).getTimeline();
            Object object;
            if (timeline.isEmpty()) {
                object = null;
            } else {
                object = timeline.getUidOfPeriod(((ContentController)homeViewModel.player).getCurrentPeriodIndex());
            }
            int n4 = ((ContentController)homeViewModel.player).getWindowIndex();
            int n5 = ((ContentController)homeViewModel.player).getItemIndex();
            long l2 = ((ContentController)homeViewModel.player).getPositionMs();
            long l3 = ((ContentController)homeViewModel.player).getOffsetMs();
            // Position measured past the offset, clamped at 0. The buffered amount ahead of it is
            // clamped at 0 as well.
            l3 = Math.max(0L, l2 - l3);
            ContentController contentController = (ContentController)homeViewModel.player;
            contentController.verifyThread();
            long l4 = Math.max(0L, LogTags.toMs(contentController.playbackState.bufferedUs) - l3);
            if (object != null && n4 == -1) {
                // With window index -1, the period's offset is removed from the raw position
                // before comparing.
                l2 -= LogTags.toMs(timeline.getPeriod(object, (PeriodInfo)homeViewModel.period).offsetUs);
            }
            long l5 = SystemClock.elapsedRealtime();
            if (this.pending && Objects.equals(object, this.periodId) && n4 == this.windowIndex && n5 == this.periodIndex && l2 == this.lastPositionMs && l4 == this.lastBufferedMs) {
                // Example: with an interval of 10000 ms, a snapshot taken at 5000 that is still
                // identical at 15000 fails. pending stays set, so every later identical poll past
                // the interval reports again.
                if (l5 - this.lastPollTime >= (long)n) {
                    SelectorOwner selectorOwner = (SelectorOwner)homeViewModel.callback;
                    CountdownPredicate countdownPredicate = new CountdownPredicate(1, n);
                    selectorOwner.player.fail(new PlaybackFailure(2, countdownPredicate, 1003));
                }
                return;
            }
            this.pending = true;
            this.lastPollTime = l5;
            this.periodId = object;
            this.windowIndex = n4;
            this.periodIndex = n5;
            this.lastPositionMs = l2;
            this.lastBufferedMs = l4;
            ((LooperHandler)homeViewModel.handler).removeMessages(1);
            ((LooperHandler)homeViewModel.handler).handler.sendEmptyMessageDelayed(1, n);
            return;
        }
        if (this.pending) {
            ((LooperHandler)homeViewModel.handler).removeMessages(1);
        }
        this.pending = false;
    }
}
