/*
 * Holds the arguments for one ae.a_2.ListItems call (a list, a flag, three longs, an xd.k_2 and
 * two xd.a_2) and replays them each time the xd.n_2 invoke runs.
 */
package app.login;

import java.util.List;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ListItemsInvoker implements xd.n_2 {

    public final List items;
    public final boolean visible;
    public final long startTime;
    public final long endTime;
    public final long duration;
    public final xd.k_2 content;
    public final xd.a_2 onClick;
    public final xd.a_2 onLongClick;

    public ListItemsInvoker(
            List list,
            boolean z,
            long j,
            long j2,
            long j3,
            xd.k_2 function1,
            xd.a_2 function0,
            xd.a_2 function02,
            int changed) {
        this.items = list;
        this.visible = z;
        // startTime, endTime and duration go out in that order as the third to fifth arguments.
        // All three are long, so swapping them would still compile.
        this.startTime = j;
        this.endTime = j2;
        this.duration = j3;
        this.content = function1;
        this.onClick = function0;
        this.onLongClick = function02;
    }

    /**
     * The second argument must be an Integer; it is unboxed and ignored, and any other type throws
     * ClassCastException. The first argument is cast to w0.p_2 and passed as the ninth argument.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Always passes RecomposeScopeImplKt.updateChangedFlags(49), whatever changed the constructor received. items goes on as
        // the same list reference that was stored.
        ae.a_2.ListItems(
                this.items,
                this.visible,
                this.startTime,
                this.endTime,
                this.duration,
                this.content,
                this.onClick,
                this.onLongClick,
                (w0.p_2) obj,
                RecomposeScopeImplKt.updateChangedFlags(49));
        return Unit.INSTANCE;
    }
}
