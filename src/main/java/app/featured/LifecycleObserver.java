package app.featured;

import android.window.OnBackInvokedDispatcher;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.internal.Intrinsics;

/**
 * kind decides what state and counter hold. Kinds 0 and 1 hold two state holders: a nullable
 * String value and an Integer count. Any other kind holds a back dispatcher and an activity. A
 * mismatched pair fails the casts in onStateChanged.
 */
public final class LifecycleObserver implements LifecycleEventObserver {
    public final Object counter;
    public final Object state;
    public final int kind;

    public LifecycleObserver(Object state, int kind, Object counter) {
        this.kind = kind;
        this.state = state;
        this.counter = counter;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (this.kind) {
            case 0: {
                MutableState valueState = (MutableState) this.state;
                MutableState countState = (MutableState) this.counter;
                // Bump the counter each time the owner resumes while a value is set
                if (event == Lifecycle.Event.ON_RESUME && ((String) valueState.getValue()) != null) {
                    countState.setValue(Integer.valueOf(((Number) countState.getValue()).intValue() + 1));
                    break;
                }
                break;
            }
            case 1: {
                MutableState valueState = (MutableState) this.state;
                MutableState countState = (MutableState) this.counter;
                // This follows the same rule as kind 0. Only ON_RESUME with a non-null value
                // increments the count; other events or a null value leave it unchanged.
                if (event == Lifecycle.Event.ON_RESUME && ((String) valueState.getValue()) != null) {
                    countState.setValue(Integer.valueOf(((Number) countState.getValue()).intValue() + 1));
                    break;
                }
                break;
            }
            default: {
                OnBackPressedDispatcher backDispatcher = (OnBackPressedDispatcher) this.state;
                ComponentActivity activity = (ComponentActivity) this.counter;
                // Only ON_CREATE stores the activity's invoker on the dispatcher and then calls d
                // with the dispatcher's own enabled-callbacks flag (setOnBackInvokedDispatcher). Every other event is ignored.
                if (event == Lifecycle.Event.ON_CREATE) {
                    OnBackInvokedDispatcher invoker = activity.getOnBackInvokedDispatcher();
                    Intrinsics.checkNotNullParameter(invoker, "invoker");
                    backDispatcher.setOnBackInvokedDispatcher(invoker);
                    break;
                }
                break;
            }
        }
    }
}
