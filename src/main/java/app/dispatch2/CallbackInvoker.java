/*
 * Adapts a one-argument function to a two-argument callback: kind 0 passes the first argument,
 * cast to MovieMatchContinuation, and returns the block's result cast to ChannelGroupDao, while
 * every other kind calls the block and returns Unit.
 */
package app.dispatch2;

import core.Unit;
import functions.Function1;
import functions.Function2;

public final class CallbackInvoker implements Function2 {
    public final int kind;
    public final Function1 block;

    public CallbackInvoker(int kind, Function1 block) {
        this.kind = kind;
        this.block = block;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            // The second argument must be an Integer for the unboxing below, but its value is
            // never used.
            case 0:
                ((Integer) p1).intValue();
                return (ChannelGroupDao) this.block.invoke((MovieMatchContinuation) p0);
            default:
                this.block.invoke(p0);
                return Unit.INSTANCE;
        }
    }
}
