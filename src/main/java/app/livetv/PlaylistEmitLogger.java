package app.livetv;

import android.util.Log;

import kotlin.Unit;

/**
 * Suspend function that logs each emitted playlist id, tagged LiveTvDiag, with the wall-clock time
 * of the log call.
 */
public final class PlaylistEmitLogger extends qd.i implements xd.n_2 {
    public long playlistId;

    public PlaylistEmitLogger(int arity, od.c_2 completion) {
        super(arity, completion);
    }

    @Override
    public final od.c_2 create(Object value, od.c_2 completion) {
        PlaylistEmitLogger logger = new PlaylistEmitLogger(2, completion);
        logger.playlistId = ((Number) value).longValue();
        return logger;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        long longValue = ((Number) value).longValue();
        // create stores the id in a new instance, so two emits never share one playlistId field.
        PlaylistEmitLogger logger = (PlaylistEmitLogger) create(Long.valueOf(longValue), (od.c_2) completion);
        Unit unit = Unit.INSTANCE;
        // Whatever invokeSuspend returns is dropped, and invoke always returns Unit.
        logger.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ee.f0_2.m0(result);
        Log.d("LiveTvDiag", "playlistId emit=" + this.playlistId + " t=" + System.currentTimeMillis());
        return Unit.INSTANCE;
    }
}
