/*
 * Holds the arguments of one of two composable calls and replays that call when invoked with a
 * Composer, returning Unit. The caseIndex chosen at construction picks the call. The four Object
 * fields are cast to the types that call needs, so the caller must supply them in the matching
 * shape or invoke throws ClassCastException.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import app.components.FilterChipKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ActionBlock implements Function2 {
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object callback;
    public final int flags;
    /**
     * A value of 0 replays ChannelRow. Any other value calls h on firstArg and passes the other
     * three Object fields to it as arguments.
     */
    public final int caseIndex;

    public ActionBlock(Object firstArg, Object secondArg, Object thirdArg, Object callback, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int caseIndex = this.caseIndex;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        switch (caseIndex) {
            case 0:
                String first = (String) this.firstArg;
                String second = (String) this.secondArg;
                k1.r_2 content = (k1.r_2) this.thirdArg;
                Function0 action = (Function0) this.callback;
                // ChannelRow takes the updated flags first and the composer before the action, so
                // its arguments are not in field order.
                FilterChipKt.ChannelRow(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), first, second, content, composer, action);
                break;
            default:
                ((e1.e_2) this.firstArg).h(this.secondArg, this.thirdArg, this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags) | 1);
                break;
        }
        return Unit.INSTANCE;
    }
}
