/*
 * Key-event predicate that returns true only for an event that c2.c_2.c classifies as 2 and whose
 * key code matches c2.a_2.d while horizontal keys are allowed, or c2.a_2.e while vertical keys are
 * allowed; every other event yields false.
 */
package app.ui2;

import android.view.KeyEvent;
import kotlin.jvm.internal.Intrinsics;

public final class DirectionKeyFilter implements kotlin.jvm.functions.Function1 {
    public final boolean $allowHorizontal;
    public final boolean $allowVertical;

    public DirectionKeyFilter(boolean allowHorizontal, boolean allowVertical) {
        this.$allowHorizontal = allowHorizontal;
        this.$allowVertical = allowVertical;
    }

    @Override
    public final Object invoke(Object object) {
        // Unwraps the Compose key event to the platform KeyEvent; the Kotlin null check throws
        // before any classification runs.
        KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) object).getNativeKeyEvent();
        Intrinsics.checkNotNullParameter(keyEvent, "e");
        // Only key-down events are consumed
        if (c2.c_2.c(keyEvent) == 2) {
            return this.$allowHorizontal && c2.a_2.a(c2.c_2.a(keyEvent.getKeyCode()), c2.a_2.d)
                    || this.$allowVertical && c2.a_2.a(c2.c_2.a(keyEvent.getKeyCode()), c2.a_2.e);
        }
        return Boolean.FALSE;
    }
}
