/*
 * One Function0 that serves two roles, chosen by the constructor used. Kind 0 calls onSelect with
 * a sort order and then onDone, and kind 1 returns a new qe.f_2 built from its three captured
 * values.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ItemClickAction implements Function0 {

    public final int kind;

    public final Object first;

    public final Object second;

    public final Object third;

    /**
     * The shared fields hold different types per kind, so first, second and third must be cast to
     * match the constructor that set kind.
     */
    public ItemClickAction(Function1 onSelect, SeriesSortOrder seriesSortOrder, Function0 onDone) {
        this.kind = 0;
        this.first = onSelect;
        this.second = seriesSortOrder;
        this.third = onDone;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function1) this.first).invoke((SeriesSortOrder) this.second);
                ((Function0) this.third).invoke();
                return Unit.INSTANCE;
            default:
                return new qe.f_2((qe.g_2) this.third, (dg.o_2) this.first, (ne.n0_2) this.second);
        }
    }

    public ItemClickAction(qe.g_2 holder, dg.o_2 source, ne.n0_2 target) {
        this.kind = 1;
        this.third = holder;
        this.first = source;
        this.second = target;
    }
}
