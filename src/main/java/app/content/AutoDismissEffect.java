/*
 * Runs a dismiss check as a two-argument coroutine body. When visibleState holds true and keepOpen
 * is false, it calls onDismiss once; otherwise it does nothing. create copies the three captured
 * fields into a new instance bound to the given continuation, and invoke goes through create
 * before running invokeSuspend.
 */
package app.content;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;

public final class AutoDismissEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean keepOpen;
    public final Function0 onDismiss;
    public final MutableState visibleState;

    public AutoDismissEffect(boolean keepOpen, Function0 onDismiss, MutableState visibleState, Continuation cont) {
        // Arity 2 matches the Function2 interface, whose invoke receives the scope and the
        // continuation.
        super(2, cont);
        this.keepOpen = keepOpen;
        this.onDismiss = onDismiss;
        this.visibleState = visibleState;
    }

    @Override
    public final Continuation create(Object obj, Continuation cont) {
        Function0 onDismiss = this.onDismiss;
        MutableState visibleState = this.visibleState;
        return new AutoDismissEffect(keepOpen, onDismiss, visibleState, cont);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh copy and runs it to completion at once. It never suspends and
        // always returns Unit.INSTANCE.
        AutoDismissEffect effect = (AutoDismissEffect) create((CoroutineScope) obj, (Continuation) obj2);
        Object result = Unit.INSTANCE;
        effect.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed Result passed in is rethrown here, before the state is read, so onDismiss never
        // runs after a failure.
        ResultKt.throwOnFailure(obj);
        // The state is read when the body runs, not when the instance is built. It must hold a
        // Boolean, because a null or other type fails at the cast. With true and keepOpen false,
        // onDismiss runs; with keepOpen true it never does.
        if (((Boolean) visibleState.getValue()).booleanValue() && !keepOpen) {
            this.onDismiss.invoke();
        }
        return Unit.INSTANCE;
    }
}
