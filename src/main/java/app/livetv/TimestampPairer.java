/*
 * Joins a number and a String into a kotlin.Pair, with kind choosing the order. Kind 0 takes
 * (number, string) and returns Pair(Long, String). Any other kind takes (string, number) and
 * returns Pair(String, Long). invoke stores both values on a new instance and runs invokeSuspend
 * once.
 */
package app.livetv;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.ResultKt;

public final class TimestampPairer extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final int kind;
    public long timestamp;
    public String name;

    /**
     * invoke always passes 3, matching Function3's two values plus the continuation.
     */
    public TimestampPairer(int arity, Continuation continuation, int kind) {
        super(arity, continuation);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (kind) {
        case 0: {
            TimestampPairer local = new TimestampPairer(3, (Continuation) p2, 0);
            // Any Number is accepted and widened or truncated by longValue. A null value throws
            // NullPointerException.
            local.timestamp = ((Number) p0).longValue();
            local.name = (String) p1;
            return local.invokeSuspend(Unit.INSTANCE);
        }
        default: {
            TimestampPairer local = new TimestampPairer(3, (Continuation) p2, 1);
            local.name = (String) p0;
            // Example: kind 1 with ("News", 5) stores name "News" and timestamp 5L, so the result
            // is Pair("News", 5L).
            local.timestamp = ((Number) p1).longValue();
            return local.invokeSuspend(Unit.INSTANCE);
        }
        }
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        switch (kind) {
            case 0:
                ResultKt.throwOnFailure(p0);
                return new kotlin.Pair(Long.valueOf(this.timestamp), this.name);
            default:
                ResultKt.throwOnFailure(p0);
                return new kotlin.Pair(this.name, Long.valueOf(this.timestamp));
        }
    }
}
