/*
 * One Function1 whose behaviour is chosen by caseIndex. Several cases are key-event handlers that
 * return true when they consume the event. Others map an index to an element of a captured list
 * and hand both to a callback. The rest allocate ids, cancel a call, combine two values or detach
 * a continuation. The same object also serves as a bh.e_2 listener, where g and i resume the
 * continuation held in target with a response or a failure. target and callback are untyped, so
 * each case casts them to what it expects, and the creator must pass matching objects.
 */
package app.ui2;

import android.view.InputDevice;
import android.view.KeyEvent;

import androidx.compose.runtime.MutableState;
import app.common.DbUtil;
import com.dalridor.data.local.entity.ChannelEntity;
import com.dalridor.data.local.entity.EpgProgramEntity;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class KeyEventHandler2 implements Function1, bh.e_2 {
    public final Object target;
    public final Object callback;
    /**
     * Selects the branch in invoke. Values 0 through 20 have their own cases, and any other value
     * reaches the default branch, which expects a Throwable argument.
     */
    public final int caseIndex;

    /**
     * In this constructor caseIndex comes first; in the other constructor callback comes first.
     */
    public KeyEventHandler2(int caseIndex, Object target, Object callback, boolean flag) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.caseIndex) {
            case 0: {
                // The wrapper's field a supplies the platform KeyEvent.
                KeyEvent event = ((c2.b_2) arg).a;
                MutableState mutableState = (MutableState) this.target;
                Intrinsics.checkNotNullParameter(event, "event");
                int keyCode = event.getKeyCode();
                int action = event.getAction();
                // Back/Escape run the callback on key up; Enter/D-pad center set the state once on key up.
                if (keyCode == 4 || keyCode == 111) {
                    if (action == 1) {
                        ((Function0) this.callback).invoke();
                    }
                    // Back and Escape are consumed on both down and up, so no other handler sees
                    // them, but the callback fires only once per press.
                    return true;
                }
                // Example: with the state false, an Enter up event sets it true and returns true.
                // A later Enter up finds it already true, falls through and returns false, so
                // another handler can take it.
                boolean isConfirmKey = keyCode == 23 || keyCode == 66;
                if (!((Boolean) mutableState.getValue()).booleanValue() && action == 1 && isConfirmKey) {
                    mutableState.setValue(Boolean.TRUE);
                    return true;
                }
                return false;
            }
            case 1: {
                int index = ((Number) arg).intValue();
                // The callback receives both the index and the element. List.get throws
                // IndexOutOfBoundsException for an index outside the list.
                return ((b0.y_2) this.callback).invoke(index, ((List) this.target).get(index));
            }
            case 2: {
                int index = ((Number) arg).intValue();
                return ((b0.y_2) this.callback).invoke(index, ((List) this.target).get(index));
            }
            case 3: {
                KeyEvent event = ((c2.b_2) arg).a;
                // The target's g receives null only when three things hold: the callback's a()
                // reports Selection, the key code is 4 and c2.c_2.c gives 1. Otherwise the event
                // is left unconsumed.
                if (((g0.y0_2) this.callback).a() == g0.m0_2.Selection && event.getKeyCode() == 4 && c2.c_2.c(event) == 1) {
                    ((r0.u0_2) this.target).g(null);
                    return true;
                }
                return false;
            }
            case 4: {
                KeyEvent event = ((c2.b_2) arg).a;
                p1.l_2 focusTarget = (p1.l_2) this.callback;
                InputDevice device = event.getDevice();
                boolean handled = false;
                // Only key-down events from a D-pad source (513) that is not a keyboard source (257).
                if (device != null && device.supportsSource(513) && (!device.isVirtual() || event.getSource() == 33554433)
                        && c2.c_2.c(event) == 2 && event.getSource() != 257) {
                    // Each of the four directional key codes passes a different value to g, and
                    // handled becomes whatever g returns.
                    if (g0.u0_2.m(19, event)) {
                        handled = ((p1.o_2) focusTarget).g(5, true);
                    } else if (g0.u0_2.m(20, event)) {
                        handled = ((p1.o_2) focusTarget).g(6, true);
                    } else if (g0.u0_2.m(21, event)) {
                        handled = ((p1.o_2) focusTarget).g(3, true);
                    } else if (g0.u0_2.m(22, event)) {
                        handled = ((p1.o_2) focusTarget).g(4, true);
                    } else if (g0.u0_2.m(23, event)) {
                        // The center key counts as handled even when no controller is present.
                        l2.f2_2 controller = ((g0.y0_2) this.target).c;
                        if (controller != null) {
                            ((l2.i1_2) controller).b();
                        }
                        handled = true;
                    }
                }
                return handled;
            }
            case 5: {
                EpgProgramEntity epgProgramEntity = (EpgProgramEntity) arg;
                Intrinsics.checkNotNullParameter(epgProgramEntity, "p");
                ((Function2) this.callback).invoke(epgProgramEntity, (ChannelEntity) this.target);
                return Unit.INSTANCE;
            }
            case 6: {
                int index = ((Number) arg).intValue();
                // Same index lookup as the list cases above, but only the element goes to a on the
                // dc.j_2 callback. Cases 7 and 9 behave the same way.
                return ((dc.j_2) this.callback).a(((List) this.target).get(index));
            }
            case 7: {
                int index = ((Number) arg).intValue();
                return ((dc.j_2) this.callback).a(((List) this.target).get(index));
            }
            case 8: {
                int index = ((Number) arg).intValue();
                return ((b0.y_2) this.callback).invoke(index, ((List) this.target).get(index));
            }
            case 9: {
                int index = ((Number) arg).intValue();
                return ((dc.j_2) this.callback).a(((List) this.target).get(index));
            }
            case 10: {
                i1.k_2 request = (i1.k_2) arg;
                long id;
                // Reading and incrementing the shared counter under the lock gives each request a
                // distinct id. For example, with e at 7 this request gets 7 and the next one gets
                // 8.
                synchronized (i1.n_2.c) {
                    id = i1.n_2.e;
                    i1.n_2.e = 1 + id;
                }
                // Both callback and target are used as Function1 here and are passed in that
                // order.
                return new i1.b_2(id, request, (Function1) this.callback, (Function1) this.target);
            }
            case 11:
                try {
                    ((fh.i) this.callback).cancel();
                } catch (Throwable ignored) {
                }
                // Any Throwable from cancel is swallowed, and this break leads to the Unit return
                // at the end.
                break;
            case 12: {
                int index = ((Number) arg).intValue();
                return ((b0.y_2) this.callback).invoke(index, ((List) this.target).get(index));
            }
            case 13: {
                int index = ((Number) arg).intValue();
                return ((b0.y_2) this.callback).invoke(index, ((List) this.target).get(index));
            }
            case 14: {
                KeyEvent event = ((c2.b_2) arg).a;
                Intrinsics.checkNotNullParameter(event, "e");
                // In this case callback holds a String. The action runs only when that String is
                // null and target is non-null; when target is null the event is not consumed.
                if (c2.c_2.c(event) == 2 && c2.a_2.a(c2.c_2.a(event.getKeyCode()), c2.a_2.f) && ((String) this.callback) == null) {
                    p1.x_2 receiver = (p1.x_2) this.target;
                    if (receiver != null) {
                        try {
                            p1.x_2 defaultInstance = p1.x_2.b;
                            // Exceptions from a() are swallowed, yet the event still counts as
                            // handled.
                            receiver.a();
                        } catch (Exception ignored) {
                        }
                        return true;
                    }
                }
                return false;
            }
            case 15: {
                KeyEvent event = ((c2.b_2) arg).a;
                Intrinsics.checkNotNullParameter(event, "event");
                // Uses the same event test as case 14, but the callback runs only when target
                // holds no channel.
                if (c2.c_2.c(event) == 2 && c2.a_2.a(c2.c_2.a(event.getKeyCode()), c2.a_2.f)
                        && ((ChannelEntity) this.target) == null) {
                    ((Function0) this.callback).invoke();
                    return true;
                }
                return false;
            }
            case 16: {
                KeyEvent event = ((c2.b_2) arg).a;
                Intrinsics.checkNotNullParameter(event, "e");
                // Only action 0 events are handled. Left (21) runs callback, right (22) runs
                // target, and any other key is left unconsumed.
                if (event.getAction() != 0) {
                    return Boolean.FALSE;
                }
                int keyCode = event.getKeyCode();
                if (keyCode == 21) {
                    ((Function0) this.callback).invoke();
                    return true;
                }
                if (keyCode != 22) {
                    return false;
                }
                ((Function0) this.target).invoke();
                return true;
            }
            case 17: {
                ne.c_2 second = (ne.c_2) arg;
                qf.k_2 combiner = (qf.k_2) this.callback;
                ne.c_2 first = (ne.c_2) this.target;
                Intrinsics.checkNotNullParameter(second, "second");
                // first comes from the target field and second from the argument, and d receives
                // them in that order.
                combiner.d(first, second);
                return Unit.INSTANCE;
            }
            case 18: {
                int index = ((Number) arg).intValue();
                return ((b0.y_2) this.callback).invoke(index, ((List) this.target).get(index));
            }
            case 19: {
                KeyEvent event = ((c2.b_2) arg).a;
                Intrinsics.checkNotNullParameter(event, "e");
                // Here target holds a number and callback a Boolean state. The flag is set only
                // while that number is zero or below.
                if (c2.c_2.c(event) == 2 && c2.a_2.a(c2.c_2.a(event.getKeyCode()), c2.a_2.f)
                        && ((Number) ((MutableState) this.target).getValue()).intValue() <= 0) {
                    ((MutableState) this.callback).setValue(Boolean.TRUE);
                    return true;
                }
                return false;
            }
            case 20: {
                int index = ((Number) arg).intValue();
                return ((b0.y_2) this.callback).invoke(index, ((List) this.target).get(index));
            }
            default: {
                // The cause is not inspected, so any completion, failed or not, removes the
                // continuation.
                Throwable cause = (Throwable) arg;
                d0.r1_2 registry = (d0.r1_2) this.callback;
                Object lock = registry.o;
                rg.k_2 continuation = (rg.k_2) this.target;
                // Locking on registry.o during the removal keeps it from interleaving with other
                // code that locks the same object.
                synchronized (lock) {
                    ((ArrayList) registry.p).remove(continuation);
                }
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public void g(bh.f0_2 response) {
        ((rg.k_2) this.target).resumeWith(response);
    }

    @Override
    public void i(fh.i call, IOException exception) {
        // The failure is delivered only when the call's z flag is false. Otherwise this method
        // does not resume the continuation.
        if (!call.z) {
            ((rg.k_2) this.target).resumeWith(DbUtil.failure(exception));
        }
    }

    /**
     * In this constructor callback comes first and caseIndex second.
     */
    public KeyEventHandler2(Object callback, int caseIndex, Object target) {
        this.caseIndex = caseIndex;
        this.callback = callback;
        this.target = target;
    }
}
