/*
 * Adapter exposing a ContentViewModel's current layout snapshot through d0.v_2: total item count,
 * last visible index, lines that fit in the viewport, whether any items are visible, and the first
 * visible index floored at 0.
 */
package app.playlist;

import java.util.Collection;
import java.util.List;

import app.background.c1_2;

public final class GridLayoutInfo implements d0.v_2 {
    public final ContentViewModel state;

    public GridLayoutInfo(ContentViewModel state) {
        this.state = state;
    }

    @Override
    public final int a() {
        return this.state.layoutInfo().totalCount;
    }

    @Override
    public final int b() {
        // Clamps the last visible item's index to totalCount minus 1.
        return Math.min(a() - 1, ((GridLine) ld.r_2.M0((List) this.state.layoutInfo().items)).index);
    }

    @Override
    public final int c() {
        ContentViewModel gridState = this.state;
        if (((List) gridState.layoutInfo().items).isEmpty()) {
            return 0;
        }
        GridLayoutState layout = gridState.layoutInfo();
        // Uses the low 32 bits for vertical grids. Example: a 1000 px viewport with 120 px lines
        // gives 8; a zero line size or less than one line still returns 1.
        int viewport = (int) (layout.orientation == c1_2.Vertical
            ? layout.viewportSize() & 0xffffffffL
            : layout.viewportSize() >> 32);
        int lineSize = android.support.v4.media.session.b_2.t0(gridState.layoutInfo());
        int lines = lineSize != 0 ? viewport / lineSize : 0;
        if (lines < 1) {
            return 1;
        }
        return lines;
    }

    @Override
    public final boolean d() {
        return !((Collection) this.state.layoutInfo().items).isEmpty();
    }

    @Override
    public final int e() {
        return Math.max(0, this.state.position.index.f());
    }
}
