/*
 * Key handler that turns a held press of either of two keys into a repeating move job. The running
 * Job and its direction live in two MutableStates that persist between calls. A type-1 event
 * cancels and clears both. A repeated type-2 event starts a ResolveContinuation job through
 * rg.a0_2.u, unless one for the same direction is already running. Only type-2 repeats report the
 * event as handled.
 */
package app.livetv;

import android.view.KeyEvent;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class KeyEventHandler implements Function1 {

    public final CoroutineScope scope;

    public final MutableState jobState;

    public final MutableState directionState;

    public final p1.l_2 focusManager;

    public KeyEventHandler(CoroutineScope scope, MutableState jobState, MutableState directionState, p1.l_2 focusManager) {
        this.scope = scope;
        this.jobState = jobState;
        this.directionState = directionState;
        this.focusManager = focusManager;
    }

    @Override
    public final Object invoke(Object obj) {
        KeyEvent event = ((c2.b_2) obj).a;
        Intrinsics.checkNotNullParameter(event, "e");
        long key = c2.c_2.a(event.getKeyCode());
        int direction;
        // Key c2.a_2.e maps to direction code 6 and key c2.a_2.d maps to 5.
        if (c2.a_2.a(key, c2.a_2.e)) {
            direction = 6;
        } else {
            if (!c2.a_2.a(key, c2.a_2.d)) {
                // Any other key is reported as unhandled.
                return Boolean.FALSE;
            }
            direction = 5;
        }
        int type = c2.c_2.c(event);
        boolean handled = false;
        MutableState directionState = this.directionState;
        MutableState jobState = this.jobState;
        // A type-1 event still returns false after cancelling, so the event is not consumed.
        if (type == 1) {
            // Key released: stop the repeating move.
            Job job = (Job) jobState.getValue();
            if (job != null) {
                job.cancel(null);
            }
            jobState.setValue(null);
            directionState.setValue(null);
        } else if (type == 2) {
            // The first press, with repeat count 0, is not consumed and starts nothing. Holding
            // the key gives count 1, which starts the job; count 2 in the same direction starts
            // nothing new but returns true.
            if (event.getRepeatCount() == 0) {
                return Boolean.FALSE;
            }
            p1.f_2 current;
            // Start a new repeating move unless one is already running in the same direction.
            if ((Job) jobState.getValue() == null || (current = (p1.f_2) directionState.getValue()) == null || current.a != direction) {
                Job job = (Job) jobState.getValue();
                if (job != null) {
                    job.cancel(null);
                }
                directionState.setValue(new p1.f_2(direction));
                ResolveContinuation block = new ResolveContinuation(focusManager, direction, jobState, null);
                // The new Job is stored so that a later release or direction change can cancel it.
                jobState.setValue(rg.a0_2.u(scope, null, null, block, 3));
            }
            handled = true;
        }
        return handled;
    }
}
