/*
 * Builds measured grid items. createPlaceable looks up an item's details and key, gets the list
 * from G0 for the source and constraints, and takes the item size from the constraints. It then
 * packs these together with the fields fixed at construction into an s_2. y0 forwards to
 * createPlaceable with the stored extraSpace, and MediaSpanLayout.buildLine and Callbacks kind 1
 * call createPlaceable directly.
 */
package app.dispatch2;

import app.coroutines.i0_2;
import app.coroutines.q0_2;
import app.coroutines.r0_2;

import java.util.List;

public final class MeasuredItemFactory extends androidx.lifecycle.q_2 {
    public final j_2 itemProvider;
    public final int extraSpace;
    public final q0_2 source;
    public final q0_2 compositionSource;
    public final c0_2 density;
    public final int itemIndex;
    public final int maxCount;
    public final long constraints;

    /**
     * source is stored in two fields; createPlaceable passes the first to G0 and reads the layout
     * direction from the second.
     */
    public MeasuredItemFactory(j_2 itemProvider, q0_2 source, int extraSpace,
                               c0_2 density, int itemIndex, int maxCount, long constraints) {

        super(2);
        this.itemProvider = itemProvider;
        this.source = source;
        this.extraSpace = extraSpace;
        this.compositionSource = source;
        this.density = density;
        this.itemIndex = itemIndex;
        this.maxCount = maxCount;
        this.constraints = constraints;
    }

    @Override
    public final r0_2 y0(int group, int crossAxisSize, int mainAxisSize, long constraints) {
        return createPlaceable(constraints, group, crossAxisSize, mainAxisSize, extraSpace);
    }

    /**
     * Measures the item at {@code index} with the given constraints.
     */
    public final s_2 createPlaceable(long constraints, int index, int crossAxisSize,
                                     int mainAxisSize, int extraSpace) {
        MeasuredItemFactory modifiedThis = this;
        // details comes from itemProvider.b(index) and key from itemProvider.b.j(index), both for
        // the same index.
        Object details = modifiedThis.itemProvider.b(index);
        Object key = modifiedThis.itemProvider.b.j(index);

        q0_2 source = modifiedThis.source;

        List needed = G0(source, index, constraints);

        int itemSize;
        // If h3.a_2.f holds, the size is j(constraints); otherwise e must hold, as the message
        // requires a fixed height, and the size is i(constraints).
        if (h3.a_2.f(constraints)) {
            itemSize = h3.a_2.j(constraints);
        } else {
            if (!h3.a_2.e(constraints)) {
                y.b_2.a("does not have fixed height");
            }
            itemSize = h3.a_2.i(constraints);
        }

        h3.m_2 layoutDirection = modifiedThis.compositionSource.o_3.getLayoutDirection();
        i0_2 density = modifiedThis.density.m;
        int itemIndex = modifiedThis.itemIndex;
        long constraints2 = modifiedThis.constraints;
        // Argument order matters here: constraints2 is the factory's stored value, while
        // constraints is the per-item value passed in.
        return new s_2(index, details, itemSize, extraSpace, layoutDirection, itemIndex, maxCount, needed, constraints2, key, density, constraints, crossAxisSize, mainAxisSize);

    }
}
