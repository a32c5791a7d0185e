/*
 * A suspend lambda whose invoke builds a fresh copy bound to the given continuation and runs that
 * copy's body once. The body calls a() on the captured target and discards any Exception it
 * throws. All three caseIndex values are handled alike in create, invoke and invokeSuspend; the
 * index is kept so that copies stay in the same case. invokeSuspend has no suspension point, so
 * invoke runs to completion and returns Unit directly.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class CoroutineAction extends SuspendLambda implements Function2 {
    public final p1.x_2 target;
    /**
     * Carried into every copy made by create. Any value other than 0 or 1 becomes 2 there.
     */
    public final int caseIndex;

    public CoroutineAction(p1.x_2 target, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        switch (this.caseIndex) {
            case 0:
                return new CoroutineAction(this.target, continuation, 0);
            case 1:
                return new CoroutineAction(this.target, continuation, 1);
            default:
                return new CoroutineAction(this.target, continuation, 2);
        }
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        int caseIndex = this.caseIndex;
        rg.y_2 scope = (rg.y_2) scopeArg;
        Continuation continuation = (Continuation) continuationArg;
        switch (caseIndex) {
            case 0: {
                // The copy runs invokeSuspend, not this instance, so invoke itself never resumes
                // this object's continuation.
                CoroutineAction action = (CoroutineAction) create(scope, continuation);
                Unit unit = Unit.INSTANCE;
                action.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                CoroutineAction action = (CoroutineAction) create(scope, continuation);
                Unit unit = Unit.INSTANCE;
                action.invokeSuspend(unit);
                return unit;
            }
            default: {
                CoroutineAction action = (CoroutineAction) create(scope, continuation);
                Unit unit = Unit.INSTANCE;
                action.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        p1.x_2 target = this.target;
        switch (caseIndex) {
            case 0:
                // A failed result is rethrown before a() runs. The try block below covers only the
                // call to a().
                ResultKt.throwOnFailure(result);
                // Failures from a() are ignored.
                try {
                    p1.x_2 defaultInstance = p1.x_2.b;
                    target.a();
                } catch (Exception ignored) {
                }
                return unit;
            case 1:
                ResultKt.throwOnFailure(result);
                try {
                    p1.x_2 defaultInstance = p1.x_2.b;
                    target.a();
                } catch (Exception ignored) {
                }
                return unit;
            default:
                ResultKt.throwOnFailure(result);
                try {
                    p1.x_2 defaultInstance = p1.x_2.b;
                    target.a();
                } catch (Exception ignored) {
                }
                return unit;
        }
    }
}
