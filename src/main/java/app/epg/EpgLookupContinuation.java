/*
 * Keeps the state of an EpgViewModel buildCatchupUrl call. invokeSuspend stores the incoming value
 * in result, sets the top bit of label and calls buildCatchupUrl again with null arguments and
 * itself as the continuation.
 */
package app.epg;

import com.dalridor.data.local.entity.ChannelEntity;
import com.dalridor.data.local.entity.EpgProgramEntity;

public final class EpgLookupContinuation extends qd.c_2 {
    public ChannelEntity channel;
    public EpgProgramEntity program;
    public Object result;
    public int label;
    public final EpgViewModel this$0;

    public EpgLookupContinuation(EpgViewModel epgViewModel, qd.c_2 continuation) {
        super(continuation);
        this.this$0 = epgViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as resumed for the suspend state machine.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.buildCatchupUrl(null, null, this);
    }
}
