/*
 * Scroll adapter implementing g1_2 for a ContentViewModel. It reports viewport length along the
 * orientation, an estimated scroll offset and maximum that count 500 px per item before the first
 * visible one, and the content padding offset. It also runs a suspending scroll to an index and
 * returns an s2.c_2 pair sized by a value derived from the grid state.
 */
package app.playlist;

import androidx.lifecycle.x0_2;

import app.coroutines.g1_2;
import app.coroutines.k1_2;

import app.background.c1_2;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class GridScrollState implements g1_2 {
    public final w0.d0_2 lastIndex;
    public final boolean vertical;
    public final ContentViewModel gridState;

    public GridScrollState(ContentViewModel gridState, boolean vertical) {
        this.gridState = gridState;
        this.vertical = vertical;
        // Created once from the grid state and read on each f call.
        this.lastIndex = w0.q_2.t(new x0_2(1, gridState));
    }

    @Override
    public final int a() {
        ContentViewModel state = this.gridState;
        // The viewport size packs width in the high and height in the low 32 bits.
        return (int) (state.layoutInfo().orientation == c1_2.Vertical
            ? state.layoutInfo().viewportSize() & 0xffffffffL
            : state.layoutInfo().viewportSize() >> 32);
    }

    @Override
    public final float b() {
        ContentViewModel state = this.gridState;
        // Estimated scroll offset: every item before the first visible one counts as 500 px.
        return state.position.index.f() * 500 + state.position.offset.f();
    }

    @Override
    public final int c() {
        ContentViewModel state = this.gridState;
        // Example: startOffset 30 and leadingPadding 16 give -14.
        return -state.layoutInfo().startOffset + state.layoutInfo().leadingPadding;
    }

    @Override
    public final Object d(int index, k1_2 continuation) {
        // Passes the suspension marker back so the caller suspends; otherwise the scroll finished
        // without suspending and Unit is returned.
        Object result = ContentViewModel.scrollToIndex(this.gridState, index, continuation);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final float e() {
        ContentViewModel state = this.gridState;
        int index = state.position.index.f();
        int offset = state.position.offset.f();
        if (state.hasMoreContent()) {
            // Leave room to keep scrolling while more items follow.
            return (float) (index * 500 + offset) + 100;
        }
        // Example: index 3 and offset 40 give 1540, or 1640 while hasMoreContent is true.
        return index * 500 + offset;
    }

    @Override
    public final s2.c_2 f() {
        boolean isVertical = this.vertical;
        w0.d0_2 count = this.lastIndex;
        // Vertical grids yield (count, 1), horizontal ones (1, count).
        return isVertical
            ? new s2.c_2(((Number) count.getValue()).intValue(), 1)
            : new s2.c_2(1, ((Number) count.getValue()).intValue());
    }
}
