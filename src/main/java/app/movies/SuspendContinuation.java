package app.movies;

import continuations.ContinuationImpl;
import coroutines.Continuation;
import tasks.Tasks;

public final class SuspendContinuation extends ContinuationImpl {
    public PlaylistStore owner;
    public long offset;
    public Object result;
    public int state;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Only the sign bit is set and the lower bits are kept, so state 2 becomes 0x80000002.
        this.state |= Integer.MIN_VALUE;
        return Tasks.perform(null, 0L, this);
    }

    public SuspendContinuation(Continuation completion) {
        super(completion);
    }
}
