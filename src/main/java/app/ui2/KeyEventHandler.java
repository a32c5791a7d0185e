/*
 * Key-event predicate that runs its stored action when an event matches the rule picked by kind,
 * and returns as a Boolean whether it did. Kinds 0 and 1 test the event through the c2 helpers,
 * with kind 1 accepting one extra key constant. Any other kind compares raw Android action and key
 * code values.
 */
package app.ui2;

import android.view.KeyEvent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class KeyEventHandler implements Function1 {

    /**
     * 0 and 1 select the helper-based checks; every other value falls to the default branch.
     */
    public final int kind;

    public final Function0 action;

    public KeyEventHandler(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0: {
                KeyEvent keyEvent = ((c2.b_2) p1).a;
                Intrinsics.checkNotNullParameter(keyEvent, "e");
                boolean handled;
                // action runs at most once per event, and only when c2.c_2.c returns 2 and the
                // mapped key code matches c2.a_2.f; otherwise false is returned with no side
                // effect.
                if (c2.c_2.c(keyEvent) == 2 && c2.a_2.a(c2.c_2.a(keyEvent.getKeyCode()), c2.a_2.f)) {
                    this.action.invoke();
                    handled = true;
                } else {
                    handled = false;
                }
                return Boolean.valueOf(handled);
            }
            case 1: {
                KeyEvent keyEvent = ((c2.b_2) p1).a;
                Intrinsics.checkNotNullParameter(keyEvent, "e");
                boolean handled;
                if (c2.c_2.c(keyEvent) == 2 && (c2.a_2.a(c2.c_2.a(keyEvent.getKeyCode()), c2.a_2.f)
                        || c2.a_2.a(c2.c_2.a(keyEvent.getKeyCode()), c2.a_2.a))) {
                    this.action.invoke();
                    handled = true;
                } else {
                    handled = false;
                }
                return Boolean.valueOf(handled);
            }
            default: {
                KeyEvent keyEvent = ((c2.b_2) p1).a;
                Intrinsics.checkNotNullParameter(keyEvent, "e");
                boolean handled;
                // Back key pressed down
                if (keyEvent.getAction() == 0 && keyEvent.getKeyCode() == 4) {
                    this.action.invoke();
                    handled = true;
                } else {
                    handled = false;
                }
                return Boolean.valueOf(handled);
            }
        }
    }
}
