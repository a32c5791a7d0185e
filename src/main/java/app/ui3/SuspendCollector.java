/*
 * Three-argument suspend lambda whose kind selects one of two behaviours. e builds a fresh
 * instance over the given continuation and runs its body at once with Unit; e's first two
 * arguments have no effect. Kind 0 sets n to true on an s_2 owner, and any other kind calls
 * d(null) on a p1_2 owner. Neither body suspends, so e returns Unit as soon as the side effect is
 * done.
 */
package app.ui3;

import od.c_2;

import rg.p1_2;

import xd.o_2;

import yd.s_2;
import kotlin.Unit;
import kotlin.ResultKt;

public final class SuspendCollector extends qd.i implements o_2 {
    public final int kind;

    public final Object owner;

    public SuspendCollector(int kind, Object owner, c_2 continuation) {
        super(3, continuation);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object e(Object flowCollector, Object cause, Object continuation) {
        switch (kind) {
            case 0: {
                SuspendCollector suspendCollector = new SuspendCollector(0, (s_2) owner,
                        (c_2) continuation);
                Unit unit = Unit.INSTANCE;
                suspendCollector.invokeSuspend(unit);
                return unit;
            }
            default: {
                // Every kind other than 0 is rebuilt as kind 1, so the body still takes the
                // default branch; e.g. kind 5 becomes kind 1.
                SuspendCollector suspendCollector = new SuspendCollector(1, (p1_2) owner,
                        (c_2) continuation);
                Unit unit = Unit.INSTANCE;
                suspendCollector.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (kind) {
            case 0:
                // throwOnFailure only throws when result is a failed Result; e passes Unit, so on
                // that path it returns normally.
                ResultKt.throwOnFailure(result);
                s_2 flag = (s_2) owner;
                flag.n = true;
                break;
            default:
                ResultKt.throwOnFailure(result);
                p1_2 job = (p1_2) owner;
                job.d(null);
                break;
        }
        return Unit.INSTANCE;
    }
}
