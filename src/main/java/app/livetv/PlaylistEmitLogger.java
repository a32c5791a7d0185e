/*
 * Logs each playlist id it is given. invoke unboxes the value, create builds a fresh instance
 * holding it, and invokeSuspend writes a debug line with the id and the current time.
 */
package app.livetv;

import android.util.Log;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class PlaylistEmitLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    public long playlistId;

    public PlaylistEmitLogger(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        PlaylistEmitLogger logger = new PlaylistEmitLogger(2, completion);
        logger.playlistId = ((Number) value).longValue();
        return logger;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // A non-Number value throws ClassCastException, and null throws NullPointerException
        // during unboxing.
        long longValue = ((Number) value).longValue();
        PlaylistEmitLogger logger = (PlaylistEmitLogger) create(Long.valueOf(longValue), (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is dropped, and invoke always returns Unit.
        logger.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // An id of 42 logs "playlistId emit=42 t=" followed by System.currentTimeMillis().
        Log.d("LiveTvDiag", "playlistId emit=" + this.playlistId + " t=" + System.currentTimeMillis());
        return Unit.INSTANCE;
    }
}
