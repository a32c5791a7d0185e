/*
 * Lifecycle observer that adds 1 to a Compose counter state on every ON_RESUME event and ignores
 * all other events. The two variants behave the same way.
 */
package app.library.paging;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import androidx.compose.runtime.MutableState;

public final class ResumeCounterObserver implements LifecycleEventObserver {
    /**
     * Must hold a Number. Anything else, or null, makes the increment throw.
     */
    public final MutableState counter;
    public final int variant;

    public ResumeCounterObserver(MutableState counter, int variant) {
        this.variant = variant;
        this.counter = counter;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        switch (this.variant) {
            case 0:
                // Only ON_RESUME counts. ON_START, ON_PAUSE and the rest leave the counter as it
                // is.
                if (event == Lifecycle.Event.ON_RESUME) {
                    MutableState counterState = this.counter;
                    // Reads the current value and writes it back plus one. Example: a counter at 0
                    // reads 1 after the first resume and 2 after the second.
                    counterState.setValue(Integer.valueOf(((Number) counterState.getValue()).intValue() + 1));
                    return;
                }
                return;
            default:
                if (event == Lifecycle.Event.ON_RESUME) {
                    MutableState counterState = this.counter;
                    counterState.setValue(Integer.valueOf(((Number) counterState.getValue()).intValue() + 1));
                    return;
                }
                return;
        }
    }
}
