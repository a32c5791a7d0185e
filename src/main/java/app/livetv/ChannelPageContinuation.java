/*
 * Continuation frame for EpgRefresher.refreshChannels. It keeps the saved loader, item list,
 * result and label, and on resume it calls refreshChannels again with itself.
 */
package app.livetv;

import java.util.ArrayList;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChannelPageContinuation extends ContinuationImpl {
    public EpgRefresher ownerLoader;
    public ArrayList items;
    public Object result;
    public int label;
    public final EpgRefresher refresher;

    public ChannelPageContinuation(EpgRefresher epgRefresher, ContinuationImpl continuation) {
        super(continuation);
        this.refresher = epgRefresher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entry; for example, label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.refresher.refreshChannels(null, 0L, 0, this);
    }
}
