package app.featured;

import android.window.OnBackInvokedDispatcher;

import w0.u0_2;

/**
 * kind decides what state and counter hold. Kinds 0 and 1 hold two state holders: a nullable
 * String value and an Integer count. Any other kind holds a back dispatcher and an activity. A
 * mismatched pair fails the casts in d.
 */
public final class LifecycleObserver implements androidx.lifecycle.v_2 {
    public final Object counter;
    public final Object state;
    public final int kind;

    public LifecycleObserver(Object state, int kind, Object counter) {
        this.kind = kind;
        this.state = state;
        this.counter = counter;
    }

    @Override
    public final void d(androidx.lifecycle.x_2 source, androidx.lifecycle.o_2 event) {
        switch (this.kind) {
            case 0: {
                u0_2 valueState = (u0_2) this.state;
                u0_2 countState = (u0_2) this.counter;
                // Bump the counter each time the owner resumes while a value is set
                if (event == androidx.lifecycle.o_2.ON_RESUME && ((String) valueState.getValue()) != null) {
                    countState.setValue(Integer.valueOf(((Number) countState.getValue()).intValue() + 1));
                    break;
                }
                break;
            }
            case 1: {
                u0_2 valueState = (u0_2) this.state;
                u0_2 countState = (u0_2) this.counter;
                // This follows the same rule as kind 0. Only ON_RESUME with a non-null value
                // increments the count; other events or a null value leave it unchanged.
                if (event == androidx.lifecycle.o_2.ON_RESUME && ((String) valueState.getValue()) != null) {
                    countState.setValue(Integer.valueOf(((Number) countState.getValue()).intValue() + 1));
                    break;
                }
                break;
            }
            default: {
                c.a0_2 backDispatcher = (c.a0_2) this.state;
                c.n_2 activity = (c.n_2) this.counter;
                // Only ON_CREATE stores the activity's invoker on the dispatcher and then calls d
                // with the dispatcher's own g field. Every other event is ignored.
                if (event == androidx.lifecycle.o_2.ON_CREATE) {
                    OnBackInvokedDispatcher invoker = c.h_2.a.a(activity);
                    yd.k_2.f(invoker, "invoker");
                    backDispatcher.e = invoker;
                    backDispatcher.d(backDispatcher.g);
                    break;
                }
                break;
            }
        }
    }
}
