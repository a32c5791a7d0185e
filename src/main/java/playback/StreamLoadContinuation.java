/*
 * Suspension frame for LivePlaybackController.loadVariants: label and result plus a controller and
 * a LiveChannel survive a suspension, and resuming calls loadVariants again for the owner with
 * this frame.
 */
package playback;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StreamLoadContinuation extends ContinuationImpl {
    public LivePlaybackController controller;
    public int label;
    public final LivePlaybackController owner;
    public LiveChannel stream;
    public Object result;

    public StreamLoadContinuation(LivePlaybackController livePlaybackController, ContinuationImpl $completion) {
        super($completion);
        this.owner = livePlaybackController;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return LivePlaybackController.loadVariants(this.owner, null, this);
    }
}
