/*
 * Callback that composes one item by index, in three variants. Variant 0 finds the interval
 * holding the index in a Player's grid-scope slots and calls its content with the index relative
 * to that interval's start; variant 1 does the same through a c0.j_2 list provider; any other
 * variant calls o8.c_2.e with the index and the stored function.
 */
package app.playlist;

import app.coroutines.l0_2;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class GridItemContent implements xd.n_2 {
    public final int variant;
    public final Object content;
    public final int index;

    /**
     * Always selects variant 2, the o8.c_2.e path, whatever flags holds.
     */
    public GridItemContent(int index, int flags, xd.a_2 content) {
        this.variant = 2;
        this.index = index;
        this.content = content;
    }

    /**
     * Content is declared as l0_2, but variant 0 casts it to Player and variant 1 to c0.j_2, so
     * the variant must match the provider's actual type.
     */
    public GridItemContent(l0_2 provider, int index, int variant) {
        this.variant = variant;
        this.content = provider;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                Player provider = (Player) this.content;
                w0.p_2 composer = (w0.p_2) composerArg;
                int changed = (Integer) changedArg;
                // composer.T gets bit 0 of changed and whether the low two bits differ from 2;
                // when it returns false the item is skipped through W.
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    b2.a_2 intervals = provider.gridScope.slots;
                    d0.j_2 interval = intervals.d(this.index);
                    // Example: an interval starting at 10 and index 13 give local index 3.
                    int localIndex = this.index - interval.a;
                    ((GridItemDescriptor) interval.c).content.l(provider.itemScope, Integer.valueOf(localIndex), composer, 0);
                } else {
                    composer.W();
                }
                break;
            case 1:
                c0.j_2 listProvider = (c0.j_2) this.content;
                w0.p_2 composer2 = (w0.p_2) composerArg;
                int changed2 = (Integer) changedArg;
                if (composer2.T(changed2 & 1, (changed2 & 3) != 2)) {
                    b2.a_2 intervals2 = listProvider.b.d;
                    d0.j_2 interval2 = intervals2.d(this.index);
                    int localIndex2 = this.index - interval2.a;
                    ((c0.g_2) interval2.c).d.l(c0.l_2.a, Integer.valueOf(localIndex2), composer2, 6);
                } else {
                    composer2.W();
                }
                break;
            default:
                w0.p_2 composer3 = (w0.p_2) composerArg;
                ((Integer) changedArg).intValue();
                // A changed value of 1 is passed through RecomposeScopeImplKt.updateChangedFlags.
                int updated = RecomposeScopeImplKt.updateChangedFlags(1);
                o8.c_2.e(this.index, (xd.a_2) this.content, composer3, updated);
                break;
        }
        return Unit.INSTANCE;
    }
}
