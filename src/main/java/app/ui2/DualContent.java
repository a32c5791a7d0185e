/*
 * Replays one of two composable calls from stored arguments. Kind 0 forwards value and two
 * Function1 callbacks to AdminMessageKt.observeLifecycle, and kind 1 forwards an r0.l_2, a
 * Modifier and value to g0.d_2.a. The constructor that runs decides kind and what first and second
 * hold, and invoke casts them back accordingly.
 */
package app.ui2;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DualContent implements Function2 {

    public final int kind;

    public final long value;

    /**
     * Typed Object because the two kinds store different types here; a mismatch with kind fails as
     * a ClassCastException in invoke.
     */
    public final Object first;

    public final Object second;

    public DualContent(long value, Function1 first, Function1 second, int changed) {
        this.kind = 0;
        this.value = value;
        this.first = first;
        this.second = second;
    }

    public DualContent(r0.l_2 first, Modifier second, long value, int changed) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.value = value;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                Function1 firstCallback = (Function1) this.first;
                Function1 secondCallback = (Function1) this.second;
                ComposerImpl composer = (ComposerImpl) p1;
                ((Integer) p2).getClass();
                // Both branches pass a changed word built from 1 alone, and the received integer
                // is only type-checked.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                AdminMessageKt.observeLifecycle(this.value, firstCallback, secondCallback, composer, changed);
                break;
            }
            default: {
                r0.l_2 source = (r0.l_2) this.first;
                Modifier modifier = (Modifier) this.second;
                ComposerImpl composer = (ComposerImpl) p1;
                ((Integer) p2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                g0.d_2.a(source, modifier, this.value, composer, changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
