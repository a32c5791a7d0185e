/*
 * Suspension frame for ensureEngine2 on the owning controller: label and result plus
 * pendingController, tracker, channelKind and forceFlag keep their values across suspensions, and
 * resuming calls ensureEngine2 again with this frame.
 */
package playback;

import app.prefs.PlayerEngine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ControllerContinuation extends ContinuationImpl {
    public int label;
    public final LivePlaybackController owner;
    public Object result;
    public LivePlaybackController pendingController;
    public ah.a_2 tracker;
    public PlayerEngine channelKind;
    public boolean forceFlag;

    public ControllerContinuation(LivePlaybackController livePlaybackController, ContinuationImpl $completion) {
        super($completion);
        this.owner = livePlaybackController;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.ensureEngine2(null, false, this);
    }
}
