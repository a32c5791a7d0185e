/*
 * Suspension frame for NavigationHandler.onLiveEnginePrefChanged: it holds label and result with
 * repositoryRef, pendingKey, step and an EpgProgramEntity so their values outlive a suspension,
 * and resuming re-enters onLiveEnginePrefChanged on the owner.
 */
package playback;

import app.navigation.NavigationHandler;

import com.dalridor.data.local.entity.EpgProgramEntity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EpgLookupContinuation extends ContinuationImpl {
    public int label;
    public final NavigationHandler owner;
    public Object result;
    public NavigationHandler repositoryRef;
    public Object pendingKey;
    public int step;
    public EpgProgramEntity currentProgram;

    public EpgLookupContinuation(NavigationHandler handler, Continuation $completion) {
        super($completion);
        this.owner = handler;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit set on label marks this frame as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.onLiveEnginePrefChanged(null, this);
    }
}
