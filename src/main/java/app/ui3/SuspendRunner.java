/*
 * Two-argument suspend lambda with four behaviours selected by kind. create copies kind, enabled
 * and target into a fresh instance, and invoke runs that copy's body at once with Unit, so nothing
 * suspends. Kind 0 copies enabled into a BackHandler's inherited flag a, cancels its job when the
 * flag is switched off and runs its c hook. Kind 1 fills a null String state from b0_2.e.a when
 * enabled. Kind 2 takes enabled from the invoked Boolean and pushes it to a w0_2 controller, and
 * kind 3 calls a() on an x_2 target when enabled.
 */
package app.ui3;

import ca.t_2;

import app.navigation.b0_2;
import app.navigation.p_2;

import app.livetv.g_2;

import od.c_2;

import p1.x_2;

import playback.w0_2;

import rg.y_2;

import w0.q2_2;
import w0.u0_2;

import xd.a_2;
import xd.n_2;
import kotlin.Unit;
import kotlin.ResultKt;

public final class SuspendRunner extends qd.i implements n_2 {
    public final int kind;

    public boolean enabled;

    public final Object target;

    /**
     * Kind 0 constructor; target must be the BackHandler the body updates.
     */
    public SuspendRunner(BackHandler backHandler, boolean enabled, c_2 continuation) {
        super(2, continuation);
        this.kind = 0;
        this.target = backHandler;
        this.enabled = enabled;
    }

    @Override
    public final c_2 create(Object value, c_2 continuation) {
        switch (kind) {
            case 0:
                SuspendRunner backRunner = new SuspendRunner((BackHandler) target, enabled, continuation);
                return backRunner;
            case 1:
                return new SuspendRunner(enabled, (u0_2) target, continuation, 1);
            case 2:
                SuspendRunner suspendRunner = new SuspendRunner((g_2) this.target, continuation);
                // Kind 2 takes enabled from the argument, not from this instance; e.g. invoking
                // with Boolean.TRUE runs the body with enabled true even if this field is false.
                suspendRunner.enabled = ((Boolean) value).booleanValue();
                return suspendRunner;
            default:
                return new SuspendRunner(this.enabled, (x_2) this.target, continuation, 3);
        }
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        switch (kind) {
            case 0: {
                // The value is cast to y_2 but create does not use it here, so only its type
                // matters: a non-null argument of another type throws ClassCastException.
                SuspendRunner runner = (SuspendRunner) create((y_2) value, (c_2) continuation);
                Unit unit = Unit.INSTANCE;
                runner.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                SuspendRunner runner = (SuspendRunner) create((y_2) value, (c_2) continuation);
                Unit unit = Unit.INSTANCE;
                runner.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                boolean booleanValue = ((Boolean) value).booleanValue();
                SuspendRunner runner = (SuspendRunner) create(Boolean.valueOf(booleanValue), (c_2) continuation);
                Unit unit = Unit.INSTANCE;
                runner.invokeSuspend(unit);
                return unit;
            }
            default: {
                SuspendRunner runner = (SuspendRunner) create((y_2) value, (c_2) continuation);
                Unit unit = Unit.INSTANCE;
                runner.invokeSuspend(unit);
                return unit;
            }
        }
    }

    /**
     * enabled keeps its default false here; create sets it from the argument before the body runs.
     */
    public SuspendRunner(g_2 owner, c_2 continuation) {
        super(2, continuation);
        this.kind = 2;
        this.target = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (kind) {
            case 0:
                ResultKt.throwOnFailure(result);
                BackHandler backHandler = (BackHandler) target;
                boolean isEnabled = this.enabled;
                // Cancel the running back job when the handler gets disabled.
                if (!isEnabled && backHandler.a) {
                    t_2 job = backHandler.job;
                    if (job != null) {
                        job.c();
                    }
                }
                // Written after the check above so that check sees the previous flag: previous
                // true with enabled false cancels the job, while previous false with enabled
                // false, or any enabled true, cancels nothing.
                backHandler.a = isEnabled;
                // The hook runs on every call, whether or not the flag changed.
                yd.i enabledCallback = backHandler.c;
                if (enabledCallback != null) {
                    ((a_2) enabledCallback).d();
                }
                break;
            case 1:
                u0_2 mutableState = (u0_2) target;
                ResultKt.throwOnFailure(result);
                if (this.enabled) {
                    q2_2 slot = p_2.a_3;
                    String str = (String) mutableState.getValue();
                    // Only a null value is replaced, so any String already present is kept;
                    // nothing happens at all while enabled is false.
                    if (str == null) {
                        mutableState.setValue(b0_2.e.a);
                    }
                }
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                boolean flag = this.enabled;
                w0_2 controller = ((g_2) target).b;
                // The flag is stored before i() is called, so the controller already holds it when
                // i() runs.
                controller.D1 = flag;
                controller.i();
                break;
            default:
                ResultKt.throwOnFailure(result);
                if(this.enabled)   {
                    // Any Exception from a() is discarded so the body still returns Unit; an Error
                    // still propagates.
                    try {
                        ((x_2) target).a();
                    } catch (Exception ignored) {
                    }

                }
                break;
        }

        return Unit.INSTANCE;
    }

    /**
     * General constructor that create uses for kinds 1 and 3; the kind argument is stored as
     * given.
     */
    public SuspendRunner(boolean enabled, Object target, c_2 continuation, int kind)  {
        super(2, continuation);
        this.kind = kind;
        this.enabled = enabled;
        this.target = target;
    }

}
