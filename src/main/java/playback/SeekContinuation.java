/*
 * Suspension frame for LivePlaybackController.fetchProgramAt with only label and result as state;
 * resuming calls fetchProgramAt(owner, null, 0L, null, this), passing this frame as the
 * continuation.
 */
package playback;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SeekContinuation extends ContinuationImpl {
    public int label;
    public final LivePlaybackController owner;
    public Object result;

    public SeekContinuation(LivePlaybackController livePlaybackController, ContinuationImpl $completion) {
        super($completion);
        this.owner = livePlaybackController;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return LivePlaybackController.fetchProgramAt(this.owner, null, 0L, null, this);
    }
}
