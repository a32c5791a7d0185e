/*
 * Runs one of two coroutine bodies chosen by kind. Kind 0, built with a controller and a
 * navigator, may launch a ProgressUpdateTask on the controller's scope and then calls n() on the
 * navigator. Kind 1, built with a model and a label, calls PlayerViewModel.seek with the stored
 * position, duration and label. create copies the fields into a new instance of the same kind, and
 * invoke builds that copy and runs invokeSuspend on it at once.
 */
package app.player;

import app.playback.PlaybackController;
import app.playback.ProgressUpdateTask;
import kotlin.Unit;
import kotlin.ResultKt;

public final class SeekCoroutine extends qd.i implements xd.n_2 {
    /**
     * kind 0 reads target as PlaybackController and argument as k7.d0_2. Any other value reads
     * them as PlayerViewModel and String.
     */
    public final int kind;
    public final long position;
    public final long duration;
    public final Object target;
    public final Object argument;

    public SeekCoroutine(long position, long duration, PlaybackController controller, k7.d0_2 navigator, od.c_2 continuation) {
        kind = 0;
        this.position = position;
        this.duration = duration;
        target = controller;
        argument = navigator;
        super(2, continuation);
    }

    @Override
    public final od.c_2 create(Object value, od.c_2 continuation) {
        switch (kind) {
            case 0:
                {
                    PlaybackController controller = (PlaybackController) this.target;
                    k7.d0_2 navigator = (k7.d0_2) argument;
                    return new SeekCoroutine(this.position, duration, controller, navigator, continuation);
                }
            default:
                // Every kind other than 0 lands here, and the constructor called sets kind to 1.
                return new SeekCoroutine((PlayerViewModel) this.target, (String) argument, this.position, duration, continuation);
        }
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        int kind = this.kind;
        rg.y_2 scope = (rg.y_2) scopeArg;
        od.c_2 continuation = (od.c_2) continuationArg;
        switch (kind) {
            case 0:
                {
                    SeekCoroutine coroutine = (SeekCoroutine) create(scope, continuation);
                    Unit unit = Unit.INSTANCE;
                    // The value returned by invokeSuspend is dropped and Unit is returned. Both
                    // branches shown return Unit anyway.
                    coroutine.invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    SeekCoroutine coroutine = (SeekCoroutine) create(scope, continuation);
                    Unit unit = Unit.INSTANCE;
                    coroutine.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object arg = argument;
        Object receiver = this.target;
        switch (kind) {
            case 0:
                {
                    ResultKt.throwOnFailure(result);
                    long position = this.position;
                    // Both values must be positive for the progress task to launch. Example:
                    // position 0 or duration 0 skips the launch, yet n() on the navigator still
                    // runs.
                    if (position > 0L) {
                        long duration = this.duration;
                        if (duration > 0L) {
                            PlaybackController controller = (PlaybackController) receiver;
                            rg.a0_2.u(controller.scope, null, null, new ProgressUpdateTask(controller, position, duration, null), 3);
                        }
                    }
                    ((k7.d0_2) arg).n();
                    return unit;
                }
            default:
                {
                    ResultKt.throwOnFailure(result);
                    PlayerViewModel model = (PlayerViewModel) receiver;
                    String label = (String) arg;
                    model.seek(this.position, this.duration, label);
                    return unit;
                }
        }
    }

    public SeekCoroutine(PlayerViewModel model, String label, long position, long duration, od.c_2 continuation) {
        kind = 1;
        target = model;
        argument = label;
        this.position = position;
        this.duration = duration;
        super(2, continuation);
    }
}
