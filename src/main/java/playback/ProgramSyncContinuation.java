/*
 * Suspension frame for PlaybackStateCollector.onBufferPresetChanged: label and result plus
 * pendingKey, an EpgProgramEntity, syncSource and step keep their values across suspensions, and
 * resuming calls onBufferPresetChanged on the owner again with this frame.
 */
package playback;

import app.dispatch3.PlaybackStateCollector;

import com.dalridor.data.local.entity.EpgProgramEntity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProgramSyncContinuation extends ContinuationImpl {
    public int label;
    public final PlaybackStateCollector owner;
    public Object result;
    public Object pendingKey;
    public EpgProgramEntity currentProgram;
    public PlaybackStateCollector syncSource;
    public int step;

    public ProgramSyncContinuation(PlaybackStateCollector collector, Continuation $completion) {
        super($completion);
        this.owner = collector;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.onBufferPresetChanged(null, this);
    }
}
