/*
 * Builds the body of a DisposableEffect. Each call to a creates a LifecycleObserver over the
 * shared value and count states, passes it to owner.g().r0, and returns an m1_2 built from the
 * owner and that same observer.
 */
package app.featured;

import app.coroutines.m1_2;

import w0.u0_2;
import kotlin.jvm.internal.Intrinsics;

public final class DisposableEffectFactory implements xd.k_2 {
    public final u0_2 countState;
    public final androidx.lifecycle.x_2 owner;
    public final u0_2 valueState;
    public final int kind;

    public DisposableEffectFactory(androidx.lifecycle.x_2 owner, u0_2 valueState, u0_2 countState, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.valueState = valueState;
        this.countState = countState;
    }

    @Override
    public final Object a(Object obj) {
        androidx.lifecycle.x_2 lifecycleOwner;
        int kind = this.kind;
        w0.g0_2 scope = (w0.g0_2) obj;
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(scope, "$this$DisposableEffect");
                lifecycleOwner = this.owner;
                // Observer kinds 0 and 1 both cast these holders to MutableState and bump the
                // count on ON_RESUME while the value is a non-null String, so valueState must hold
                // a String or null and countState an Integer.
                LifecycleObserver lifecycleObserver = new LifecycleObserver(this.valueState, 0, this.countState);
                lifecycleOwner.g().r0(lifecycleObserver);
                return new m1_2(lifecycleOwner, 3, lifecycleObserver);
            }
            default: {
                Intrinsics.checkNotNullParameter(scope, "$this$DisposableEffect");
                lifecycleOwner = this.owner;
                LifecycleObserver lifecycleObserver = new LifecycleObserver(this.valueState, 1, this.countState);
                lifecycleOwner.g().r0(lifecycleObserver);
                // Besides the observer's kind, the only difference between branches is the integer
                // given to m1_2: 3 for kind 0 and 14 otherwise.
                return new m1_2(lifecycleOwner, 14, lifecycleObserver);
            }
        }
    }
}
