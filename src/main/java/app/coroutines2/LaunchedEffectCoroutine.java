/*
 * Suspend lambda with three variants. Variant 0 does nothing. Variant 1 logs the current
 * wall-clock time under tag LiveTvDiag. Variant 2 returns the Choreographer of the thread it runs
 * on, which needs a Looper on that thread. No variant suspends.
 */
package app.coroutines2;

import android.util.Log;
import android.view.Choreographer;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.ResultKt;

public final class LaunchedEffectCoroutine extends SuspendLambda
        implements Function2<Object, Object, Object> {
    public final int variant;

    /**
     * arity is the lambda arity given to SuspendLambda, which create always sets to 2; variant
     * picks the body.
     */
    public LaunchedEffectCoroutine(int arity, Continuation continuation, int variant) {
        super(arity, continuation);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0: {
                // Variants 0 and 1 drop the body's result and return Unit.
                LaunchedEffectCoroutine launchedEffectCoroutine = (LaunchedEffectCoroutine) create((FlowCollector) p1, (Continuation) p2);
                Unit unit = Unit.INSTANCE;
                launchedEffectCoroutine.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                LaunchedEffectCoroutine launchedEffectCoroutine = (LaunchedEffectCoroutine) create((CoroutineScope) p1, (Continuation) p2);
                Unit unit = Unit.INSTANCE;
                launchedEffectCoroutine.invokeSuspend(unit);
                return unit;
            }
            default:
                // Only the default variant passes the body's result, the Choreographer, back to
                // the caller.
                return ((LaunchedEffectCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.variant) {
            case 0:
                ResultKt.throwOnFailure(result);
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                // Milliseconds since the epoch, for example t=1000 for one second after it, so
                // separate mounts can be ordered in the log.
                final long t = System.currentTimeMillis();
                Log.d("LiveTvDiag", "Screen mount LaunchedEffect t=" + t);
                break;
            default:
                ResultKt.throwOnFailure(result);
                // Choreographer.getInstance throws IllegalStateException when the current thread
                // has no Looper.
                return Choreographer.getInstance();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                return new LaunchedEffectCoroutine(2, continuation, 0);
            case 1:
                return new LaunchedEffectCoroutine(2, continuation, 1);
            default:
                return new LaunchedEffectCoroutine(2, continuation, 2);
        }
    }
}
