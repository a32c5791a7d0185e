/*
 * Binds six values at construction so that a later call with only a composer and a changed value
 * can render a_2.b. The values go over in constructor order, with flags from
 * ChangedFlags.update(196609), and the call returns Unit.a.
 */
package app.ui2;

import ae.a_2;
import core.Unit;
import functions.Function2;
import lambdas.ComposableLambdaImpl;
import modifier.ChannelRowState;
import runtime.ChangedFlags;
import runtime.Composer;
import styles.ItemStyle;

// Compose-block invoker: forwards a fixed bundle of captured values, with the composer, to a composable.
public final class ComposeBlockInvoker implements Function2 {

    /**
     * All fields are final, so different values need a new invoker.
     */
    public final boolean flag;
    public final ItemStyle style;
    public final ChannelRowState modifier;
    public final float spacing;
    public final float size;
    public final ComposableLambdaImpl textStyle;

    public ComposeBlockInvoker(
            boolean flag,
            ItemStyle style,
            ChannelRowState modifier,
            float spacing,
            float size,
            ComposableLambdaImpl textStyle,
            int ignored) {
        this.flag = flag;
        this.style = style;
        this.modifier = modifier;
        this.spacing = spacing;
        this.size = size;
        this.textStyle = textStyle;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The composer must be a Composer and changed a non-null Integer, or the casts throw.
        Composer c = (Composer) composer;
        ((Integer) changed).getClass();
        int flags = ChangedFlags.update(196609);
        a_2.b(this.flag, this.style, this.modifier, this.spacing, this.size, this.textStyle, c, flags);
        return Unit.a;
    }
}
