/*
 * Suspension frame for LivePlaybackController.switchEngine: label and result plus a controller and
 * a url string persist across a suspension, and resuming calls switchEngine again for the owner
 * with this frame.
 */
package playback;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UrlRefreshContinuation extends ContinuationImpl {
    public int label;
    public LivePlaybackController controller;
    public final LivePlaybackController owner;
    public Object result;
    public String url;

    public UrlRefreshContinuation(LivePlaybackController livePlaybackController, ContinuationImpl $completion) {
        super($completion);
        this.owner = livePlaybackController;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return LivePlaybackController.switchEngine(this.owner, null, this);
    }
}
