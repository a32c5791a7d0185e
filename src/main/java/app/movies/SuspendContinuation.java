/*
 * Coroutine continuation that stores the resumed result, sets the sign bit of state and re-enters
 * PlaylistDaoImpl.perform with itself.
 */
package app.movies;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public PlaylistStore owner;
    public long offset;
    public Object result;
    public int state;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Only the top bit changes; the lower bits of state are kept.
        this.state |= Integer.MIN_VALUE;
        return PlaylistDaoImpl.perform(null, 0L, this);
    }

    public SuspendContinuation(Continuation completion) {
        super(completion);
    }
}
