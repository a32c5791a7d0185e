/*
 * Continuation frame for EpgRefresher.refreshChannel. It holds the suspended call's saved fields
 * and label, and on resume it calls refreshChannel again, passing itself as the continuation.
 */
package app.livetv;

import com.dalridor.data.local.entity.ChannelEntity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChannelLoadContinuation extends ContinuationImpl {
    public EpgRefresher channelLoader;
    public ChannelEntity channel;
    public Object result;
    public int label;
    public final EpgRefresher refresher;

    public ChannelLoadContinuation(EpgRefresher epgRefresher, ContinuationImpl continuation) {
        super(continuation);
        this.refresher = epgRefresher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering refreshChannel; for example, label 1
        // becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.refresher.refreshChannel(null, 0L, this);
    }
}
