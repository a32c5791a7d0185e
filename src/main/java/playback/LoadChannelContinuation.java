/*
 * A suspend-state frame for LivePlaybackController.advanceAfterCatchupEnd. It holds the
 * controller, saved locals, the last result and a label. On resume it stores the result, sets the
 * label's top bit and calls that method again with null arguments and this frame.
 */
package playback;

import com.dalridor.data.local.entity.ChannelEntity;

import coroutines.ContinuationBase;

public final class LoadChannelContinuation extends ContinuationBase {
    public LivePlaybackController savedController;
    public ChannelEntity channel;

    public final LivePlaybackController controller;
    public Object result;

    public int label;

    public LoadChannelContinuation(LivePlaybackController livePlaybackController, ContinuationBase frame) {
        super(frame);
        this.controller = livePlaybackController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of label
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return LivePlaybackController.advanceAfterCatchupEnd(this.controller, null, null, this);
    }
}
