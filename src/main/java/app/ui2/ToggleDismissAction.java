/*
 * A no-argument action over a shared Boolean state and a dismiss callback. The constructor used
 * fixes the kind, and each call returns Unit.INSTANCE.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

// Kind 0 clears the visible flag if it is set and otherwise dismisses; kind 1 clears the flag and then dismisses.
public final class ToggleDismissAction implements Function0 {

    public final int kind;
    public final Function0 onDismiss;
    public final MutableState visibleState;

    /**
     * Argument order alone chooses the kind: state first gives kind 0, and callback first gives
     * kind 1.
     */
    public ToggleDismissAction(MutableState visibleState, Function0 onDismiss) {
        this.kind = 0;
        this.visibleState = visibleState;
        this.onDismiss = onDismiss;
    }

    public ToggleDismissAction(Function0 onDismiss, MutableState visibleState) {
        this.kind = 1;
        this.onDismiss = onDismiss;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                MutableState visibleState = this.visibleState;
                // The state must hold a non-null Boolean, or the cast or the unboxing fails.
                boolean currentlyVisible = ((Boolean) visibleState.getValue()).booleanValue();
                // Starting from visible, a first call therefore only hides, and a second call
                // dismisses.
                if (currentlyVisible) {
                    visibleState.setValue(Boolean.FALSE);
                } else {
                    this.onDismiss.invoke();
                }
                return Unit.INSTANCE;
            }
            default: {
                // The flag is cleared before onDismiss runs, so the callback already sees it as
                // false.
                this.visibleState.setValue(Boolean.FALSE);
                this.onDismiss.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
