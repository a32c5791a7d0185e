package app.livetv;

import kotlin.Pair;
import kotlin.Unit;

/**
 * Suspend function that pairs its two numbers as longs. For example, 5 and 120000 become Pair(5L,
 * 120000L).
 */
public final class PlaybackPositionSuspend extends qd.i implements xd.o_2 {
    public long firstValue;

    public long secondValue;

    public final int kind;

    public PlaybackPositionSuspend(int arity, od.c_2 completion, int kind) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public final Object e(Object first, Object second, Object completion) {
        long firstLong = ((Number) first).longValue();
        long secondLong = ((Number) second).longValue();
        od.c_2 continuation = (od.c_2) completion;
        // Kinds 0 to 2 are kept, every other kind becomes 3
        int nextKind = kind == 0 || kind == 1 || kind == 2 ? kind : 3;
        PlaybackPositionSuspend lambda = new PlaybackPositionSuspend(3, continuation, nextKind);
        lambda.firstValue = firstLong;
        lambda.secondValue = secondLong;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ee.f0_2.m0(result);
        return new Pair(new Long(this.firstValue), new Long(this.secondValue));
    }
}
