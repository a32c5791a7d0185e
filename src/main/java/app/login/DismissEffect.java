/*
 * A coroutine body that reads state once per run and calls onDismiss when the value shows
 * completion. kind 0 reads the value as a LoginUiState and checks isSuccess. Any other kind reads
 * it as a Boolean and also allows a null onDismiss.
 */
package app.login;

import androidx.compose.runtime.State;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;


public final class DismissEffect extends SuspendLambda implements Function2<Object, Object, Object> {

    public final int kind;

    public final Function0 onDismiss;
    public final State state;

    /**
     * super(2, continuation) declares an arity of two, matching the CoroutineScope and
     * Continuation that invoke receives.
     */
    public DismissEffect(Function0 function0, State mutableState, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.onDismiss = function0;
        this.state = mutableState;
    }

    /**
     * Copies onDismiss, state and kind into a new instance bound to continuation; the scope in obj
     * is not kept.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new DismissEffect(this.onDismiss, this.state, continuation, 0);
            default:
                return new DismissEffect(this.onDismiss, this.state, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (kind) {
            case 0:
                // Each invoke runs on a newly created instance, so no state carries over from one
                // run to the next.
                return ((DismissEffect) create(coroutineScope, continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
            default:
                return ((DismissEffect) create(coroutineScope, continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                // Rethrows if obj holds a failed Result, before state is read.
                ResultKt.throwOnFailure(obj);
                if (((LoginUiState) this.state.getValue()).isSuccess) {
                    this.onDismiss.invoke();
                }
                return kotlin.Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(obj);
                // Here state must hold a Boolean; a false value ends the run without calling
                // anything.
                if (((Boolean) this.state.getValue()).booleanValue()) {
                    Function0 function0 = this.onDismiss;
                    if (function0 != null) {
                        function0.invoke();
                    }
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
