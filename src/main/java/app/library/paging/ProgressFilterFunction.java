/*
 * A combining function for two flows that yields the Long key while the Boolean flag is true and
 * null otherwise. invoke copies its arguments into a new instance tied to the caller's
 * continuation, then runs invokeSuspend on it at once. Both variants compute the same result, and
 * neither suspends.
 */
package app.library.paging;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.ResultKt;

public final class ProgressFilterFunction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Long keyValue;
    public boolean flagValue;
    public final int variant;

    public ProgressFilterFunction(int arity, Continuation continuation, int variant) {
        super(arity, continuation);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object key, Object flag, Object completion) {
        int variant = this.variant;
        Long value = (Long) key;
        // The flag must be a non-null Boolean, since unboxing a null would throw. The key may be
        // null and is returned as it is.
        boolean enabled = ((Boolean) flag).booleanValue();
        Continuation continuation = (Continuation) completion;
        switch (variant) {
            case 0:
                // A fresh instance for each call holds that call's key and flag. Repeated calls
                // therefore never overwrite each other's fields.
                ProgressFilterFunction freeFilter = new ProgressFilterFunction(3, continuation, 0);
                freeFilter.keyValue = value;
                freeFilter.flagValue = enabled;
                return freeFilter.invokeSuspend(Unit.INSTANCE);
            default:
                ProgressFilterFunction variantFilter = new ProgressFilterFunction(3, continuation, 1);
                variantFilter.keyValue = value;
                variantFilter.flagValue = enabled;
                return variantFilter.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Passes the key through only while the flag is set
        switch (variant) {
            case 0:
                // throwOnFailure rethrows only if the result wraps a failure. invoke always passes
                // Unit.
                ResultKt.throwOnFailure(result);
                Long value = this.keyValue;
                // For example, key 7 with the flag true gives 7, and with the flag false gives
                // null.
                if (this.flagValue) {
                    return value;
                }
                return null;
            default:
                ResultKt.throwOnFailure(result);
                Long currentValue = this.keyValue;
                if (this.flagValue) {
                    return currentValue;
                }
                return null;
        }
    }
}
