/*
 * Turns two numbers into a Pair of Long. invoke unboxes both, builds a fresh instance holding them
 * and runs its invokeSuspend, which returns the Pair at once.
 */
package app.livetv;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.ResultKt;

public final class PlaybackPositionSuspend extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public long firstValue;

    public long secondValue;

    public final int kind;

    public PlaybackPositionSuspend(int arity, Continuation completion, int kind) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second, Object completion) {
        long firstLong = ((Number) first).longValue();
        long secondLong = ((Number) second).longValue();
        Continuation continuation = (Continuation) completion;
        // Kinds 0 to 2 are kept, every other kind becomes 3
        int nextKind = kind == 0 || kind == 1 || kind == 2 ? kind : 3;
        // The receiving instance is never changed; each call gets its own instance carrying the
        // two values.
        PlaybackPositionSuspend lambda = new PlaybackPositionSuspend(3, continuation, nextKind);
        lambda.firstValue = firstLong;
        lambda.secondValue = secondLong;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // invoke(5, 10, c) returns Pair(5L, 10L), and kind plays no part in the result.
        return new Pair(new Long(this.firstValue), new Long(this.secondValue));
    }
}
