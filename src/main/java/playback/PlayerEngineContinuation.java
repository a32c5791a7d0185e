/*
 * Suspension frame for SettingsCollector.emit holding only label and result; resuming calls emit
 * on the owner again with this frame, and the sign bit set on label marks it as a resumption.
 */
package playback;

import app.prefs.SettingsCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PlayerEngineContinuation extends ContinuationImpl {
    public int label;
    public final SettingsCollector owner;
    public Object result;

    public PlayerEngineContinuation(SettingsCollector collector, Continuation $completion) {
        super($completion);
        this.owner = collector;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
