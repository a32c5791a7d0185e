/*
 * Suspension frame for LivePlaybackController.playChannelDirect: besides label and result it keeps
 * the owning controller and the channel and controller fields, which hold values across a
 * suspension, and resuming calls playChannelDirect again with this frame.
 */
package playback;

import com.dalridor.data.local.entity.ChannelEntity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChannelPrepareContinuation extends ContinuationImpl {
    public int label;
    public ChannelEntity channel;
    public LivePlaybackController controller;
    public Object result;
    public final LivePlaybackController owner;

    public ChannelPrepareContinuation(LivePlaybackController livePlaybackController, ContinuationImpl $completion) {
        super($completion);
        this.owner = livePlaybackController;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return LivePlaybackController.playChannelDirect(this.owner, null, this);
    }
}
