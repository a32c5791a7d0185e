/*
 * A coroutine body that reads a Boolean MutableState once and calls callbacks depending on it: a
 * hide callback when the state is true, and a result callback as the mode selects. invoke builds a
 * fresh copy through create and runs invokeSuspend on it at once. Because invokeSuspend never
 * suspends, the work finishes inside invoke, which then returns Unit. The copy keeps the
 * callbacks, the state and the branch of the instance it came from.
 */
package app.ui2;

import kd.Unit;
import od.Continuation;
import qd.SuspendLambda;
import rg.CoroutineScope;
import w0.MutableState;
import xd.Function0;
import xd.Function1;
import xd.Function2;
import kotlin.ResultKt;

public final class SearchVisibilityEffect extends SuspendLambda implements Function2 {
    public final int mode;
    public final Function0 onHide;
    public final Function1 onResult;
    public final MutableState visibleState;

    public SearchVisibilityEffect(Function0 onHide, Function1 onResult, MutableState visibleState, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.onHide = onHide;
        this.onResult = onResult;
        this.visibleState = visibleState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.mode) {
            case 0: {
                MutableState state = this.visibleState;
                return new SearchVisibilityEffect(this.onHide, this.onResult, state, continuation, 0);
            }
            default: {
                MutableState state = this.visibleState;
                // Any nonzero mode is copied as 1, which takes the same default branch in
                // invokeSuspend, so the behavior is kept.
                return new SearchVisibilityEffect(this.onHide, this.onResult, state, continuation, 1);
            }
        }
    }

    @Override
    public final Object invoke(Object scopeObject, Object continuationObject) {
        int currentMode = this.mode;
        CoroutineScope coroutineScope = (CoroutineScope) scopeObject;
        Continuation continuation = (Continuation) continuationObject;
        switch (currentMode) {
            case 0: {
                SearchVisibilityEffect effect = (SearchVisibilityEffect) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                effect.invokeSuspend(unit);
                return unit;
            }
            default: {
                SearchVisibilityEffect effect = (SearchVisibilityEffect) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                effect.invokeSuspend(unit);
                return unit;
            }
        }
    }

    // Mode 0 calls the optional callbacks only while visible; other modes always report the current value.
    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.mode) {
            case 0:
                // ResultKt.throwOnFailure rethrows if the resumed result carries a failure, before
                // any state is read.
                ResultKt.throwOnFailure(result);
                if (((Boolean) this.visibleState.getValue()).booleanValue()) {
                    Function0 hideCallback = this.onHide;
                    if (hideCallback != null) {
                        hideCallback.invoke();
                    }
                    Function1 resultCallback = this.onResult;
                    if (resultCallback != null) {
                        // This point is reached only when the state is true, so the result
                        // callback always receives TRUE here.
                        resultCallback.invoke(Boolean.TRUE);
                    }
                }
                return Unit.INSTANCE;
            default: {
                ResultKt.throwOnFailure(result);
                MutableState state = this.visibleState;
                // Neither callback is null-checked in this branch, so both must be non-null
                // whenever mode is not 0.
                if (((Boolean) state.getValue()).booleanValue()) {
                    this.onHide.invoke();
                }
                // The state is read again after onHide runs. If onHide sets it to false, onResult
                // receives false; if onHide leaves it true, onResult receives true.
                Boolean visible = (Boolean) state.getValue();
                visible.booleanValue();
                this.onResult.invoke(visible);
                return Unit.INSTANCE;
            }
        }
    }
}
