/*
 * Suspend lambda taking a boolean, a PlaybackMode and a PlaybackOrigin and returning one boolean;
 * it never suspends, so invoke computes the result at once.
 */
package playback;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;
import kotlin.ResultKt;

public final class LiveEdgeCheck extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public boolean flag;
    public PlaybackMode mode;
    public PlaybackOrigin origin;

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        boolean flag = this.flag;
        PlaybackMode mode = this.mode;
        PlaybackOrigin origin = this.origin;
        // True if flag is set, or for CatchupMode with TimeshiftOrigin: false, CatchupMode,
        // TimeshiftOrigin gives true, while false with any mode other than CatchupMode gives
        // false.
        return flag || mode instanceof CatchupMode && origin instanceof TimeshiftOrigin;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        boolean flag = (Boolean) obj;
        PlaybackMode mode = (PlaybackMode) obj2;
        PlaybackOrigin origin = (PlaybackOrigin) obj3;
        Continuation continuation = (Continuation) obj4;
        // A fresh instance per call carries the arguments, so calls never share fields; arity 4
        // counts the continuation.
        LiveEdgeCheck liveEdgeCheck = new LiveEdgeCheck(4, continuation);
        liveEdgeCheck.flag = flag;
        liveEdgeCheck.mode = mode;
        liveEdgeCheck.origin = origin;
        return liveEdgeCheck.invokeSuspend(Unit.INSTANCE);
    }

    public LiveEdgeCheck(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
