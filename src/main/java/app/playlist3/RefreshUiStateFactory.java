/*
 * Suspend lambda that turns three values (refreshing, message, percent) into a RefreshUiState.
 * Each invoke builds a fresh instance, copies the cast arguments into its fields and runs
 * invokeSuspend at once, so the state object is returned directly.
 */
package app.playlist3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;
import kotlin.ResultKt;

/** Combine (en cours, message, pourcentage) en un RefreshUiState. */
public final class RefreshUiStateFactory extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public boolean refreshing;
    public String message;
    public int percent;

    /**
     * Reorders the stored values into the constructor's order (percent, message, refreshing).
     */
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        boolean refreshing = this.refreshing;
        String message = this.message;
        int percent = this.percent;
        return new RefreshUiState(percent, message, refreshing);
    }

    @Override
    public final Object invoke(Object refreshingArg, Object messageArg, Object percentArg, Object continuationArg) {
        // Arguments must be a Boolean, a String (or null) and a Number; any other type fails with
        // a ClassCastException, and a null first argument fails when unboxed.
        boolean refreshing = (Boolean) refreshingArg;
        String message = (String) messageArg;
        int percent = ((Number) percentArg).intValue();
        Continuation continuation = (Continuation) continuationArg;
        // A new instance per call keeps the fields of concurrent calls apart; arity 4 counts the
        // three values plus the continuation.
        RefreshUiStateFactory factory = new RefreshUiStateFactory(4, continuation);
        factory.refreshing = refreshing;
        factory.message = message;
        factory.percent = percent;
        // invokeSuspend is run directly with Unit, so the RefreshUiState is returned without
        // suspending.
        return factory.invokeSuspend(Unit.INSTANCE);
    }

    public RefreshUiStateFactory(int arity, Continuation completion) {
        super(arity, completion);
    }
}
