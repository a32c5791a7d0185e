/*
 * Captures one programme entity, its timing, a width, a layout state and four callbacks; when
 * invoked with a composer and an integer it renders DbUtil.ProgramCell with them. The integer is
 * only unboxed, which throws on null, and the changed flags always come from the fixed value 1.
 */
package app.epg;

import app.screens.DbUtil;

import com.dalridor.data.local.entity.EpgProgramEntity;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ProgramCellContent implements xd.n_2 {
    public final k1.r_2 layoutState;
    public final xd.a_2 onClick;
    public final xd.k_2 onFocus;
    public final xd.a_2 onLongClick;
    public final xd.k_2 onScroll;
    public final EpgProgramEntity program;
    public final ProgramTiming timing;
    public final float widthDp;

    public ProgramCellContent(EpgProgramEntity program, ProgramTiming timing, float widthDp, k1.r_2 layoutState, xd.a_2 onClick, xd.a_2 onLongClick, xd.k_2 onFocus, xd.k_2 onScroll, int flags) {
        this.program = program;
        this.timing = timing;
        this.widthDp = widthDp;
        this.layoutState = layoutState;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onFocus = onFocus;
        this.onScroll = onScroll;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        w0.p_2 composer = (w0.p_2) first;
        ((Integer) second).getClass();
        // The callbacks are forwarded unchanged, so the click, long-click, focus and scroll
        // handling all come from the objects passed in.
        DbUtil.ProgramCell(this.program, this.timing, this.widthDp, this.layoutState, this.onClick, this.onLongClick, this.onFocus, this.onScroll, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
