/*
 * Exposes a receiver-bound property reference whose value depends on kind: kinds 0 to 2 read the
 * receiver as an ObservedFloat, and any other kind returns the receiver's simple class name. run
 * delegates to get, and reflection goes through the shared factory.
 */
package app.playlist;

import runtime.ObservedFloat;

public final class StateValueRef extends internal.PropertyRef implements reflection.Property0 {
    public final int kind;

    public StateValueRef(int flags, int kind, Class owner, Object receiver, String name, String signature) {
        super(receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object run() {
        return get();
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return ((ObservedFloat) this.receiver).getValue();
            case 1:
                return ((ObservedFloat) this.receiver).getValue();
            case 2:
                return ((ObservedFloat) this.receiver).getValue();
            default:
                // Any receiver type works in this branch, whereas kinds 0 to 2 throw
                // ClassCastException for a receiver that is not an ObservedFloat.
                return this.receiver.getClass().getSimpleName();
        }
    }

    @Override
    public final reflection.Callable computeReflected() {
        return internal.Reflection.FACTORY.property(this);
    }

    @Override
    public final reflection.Getter resolveTree() {
        return ((reflection.Property0) reflected()).resolveTree();
    }
}
