/*
 * Holds the locals and resume state of a suspended loadChannel call on an EpgSyncCollector, and
 * calls that method again when resumed.
 */
package app.livetv;

import com.dalridor.data.local.entity.ChannelEntity;

import od.Continuation;

import qd.ContinuationImpl;

/** Continuation state for a suspended loadChannel call on an EpgSyncCollector. */
public final class ChannelContinuation extends ContinuationImpl {
    public final EpgSyncCollector owner;
    public Object savedObject;
    public ChannelEntity channel;
    public long channelId;
    public Object resultValue;
    public int label;

    public ChannelContinuation(EpgSyncCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        // Stores the resumed result, then sets the sign bit of label so the re-entered loadChannel
        // can tell a resumption from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadChannel(0L, this);
    }
}
