/*
 * Resumption frame for ContinueWatching.refreshContinueWatching. invokeSuspend stores the incoming
 * value in result, sets the sign bit of label, and calls the static method with the owner, a null
 * argument and this frame.
 */
package app.evdetix;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.coroutines.ContinuationFrame;

public final class WatchNextContinuation extends ContinuationFrame {
    public ContinueWatching syncer;
    public List L$0;
    public Collection L$1;
    public Object L$2;
    public Set L$3;
    public Iterator L$4;
    public String L$5;
    public long J$0;
    public Object result;
    public int label;
    public final ContinueWatching owner;

    public WatchNextContinuation(ContinueWatching continueWatching, ContinuationFrame completion) {
        super(completion);
        this.owner = continueWatching;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The owner given to the constructor is passed explicitly because the callee is static.
        return ContinueWatching.refreshContinueWatching(this.owner, null, this);
    }
}
