/*
 * Suspension frame for LivePlaybackController.startCatchupFallback: label and result plus
 * controller, pendingKey and a ChannelEntity survive a suspension, and resuming re-enters
 * startCatchupFallback on the owner with this frame.
 */
package playback;

import com.dalridor.data.local.entity.ChannelEntity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChannelRefreshContinuation extends ContinuationImpl {
    public int label;
    public LivePlaybackController controller;
    public final LivePlaybackController owner;
    public Object result;
    public Object pendingKey;
    public ChannelEntity channel;

    public ChannelRefreshContinuation(LivePlaybackController livePlaybackController, ContinuationImpl $completion) {
        super($completion);
        this.owner = livePlaybackController;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit set on label marks the frame as being resumed.
        this.label |= Integer.MIN_VALUE;
        return LivePlaybackController.startCatchupFallback(this.owner, null, this);
    }
}
