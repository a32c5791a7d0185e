/*
 * Measures one item of a lazy list or grid at a time during layout. The constructor derives a
 * child constraint bounded only on the cross axis. measureItem combines the provider's key and
 * content type, the placeables returned by G0, and the stored alignment, padding, offset and
 * pinned items into a MeasuredItem, and y0 forwards to measureItem.
 */
package app.playlist;

import app.coroutines.GroupingTask;
import app.coroutines.ItemMeasureScope;
import app.coroutines.PinnedItems;

import java.util.List;

public final class LazyMeasureHelper extends androidx.lifecycle.q_2 {
    public final boolean vertical;
    public final ItemMeasureScope measureScope;
    public final int itemCount;
    public final int spacing;
    public final layout.HorizontalAlign horizontalAlign;
    public final layout.VerticalAlign verticalAlign;
    public final int beforeContentPadding;
    public final int afterContentPadding;
    public final long visualOffset;
    public final ContentViewModel state;
    public final ItemProvider itemProvider;
    public final ItemMeasureScope scope;
    public final long childConstraints;

    public LazyMeasureHelper(long constraints, boolean vertical, ItemProvider itemProvider, ItemMeasureScope measureScope, int itemCount, int spacing, layout.HorizontalAlign horizontalAlign, layout.VerticalAlign verticalAlign, int beforeContentPadding, int afterContentPadding, long visualOffset, ContentViewModel state) {
        super(2);
        this.vertical = vertical;
        this.measureScope = measureScope;
        this.itemCount = itemCount;
        this.spacing = spacing;
        this.horizontalAlign = horizontalAlign;
        this.verticalAlign = verticalAlign;
        this.beforeContentPadding = beforeContentPadding;
        this.afterContentPadding = afterContentPadding;
        this.visualOffset = visualOffset;
        this.state = state;
        this.itemProvider = itemProvider;
        this.scope = measureScope;
        // only the cross axis is bounded by the incoming constraints
        this.childConstraints = metrics.Constraints.create(vertical ? metrics.ConstraintValues.maxWidth(constraints) : Integer.MAX_VALUE, !vertical ? metrics.ConstraintValues.maxHeight(constraints) : Integer.MAX_VALUE, 5);
    }

    public final MeasuredItem measureItem(int index, long constraints) {
        ItemProvider itemProvider = this.itemProvider;
        Object key = itemProvider.getKey(index);
        Object contentType = itemProvider.content.contentType(index);
        List placeables = G0(this.scope, index, constraints);
        // The last index gets no trailing spacing: with 10 items, index 9 uses 0 while index 3
        // uses spacing.
        int mainAxisSpacing = index == this.itemCount - 1 ? 0 : this.spacing;
        // Layout direction is read on each call, so items measured after a direction change use
        // the new direction.
        metrics.LayoutDirection layoutDirection = this.measureScope.layoutScope.getLayoutDirection();
        PinnedItems pinnedItems = this.state.pinnedItems;
        return new MeasuredItem(index, placeables, this.vertical, this.horizontalAlign, this.verticalAlign, layoutDirection, this.beforeContentPadding, this.afterContentPadding, mainAxisSpacing, this.visualOffset, key, contentType, pinnedItems, constraints);
    }

    @Override
    public final GroupingTask y0(int i, int i2, int i3, long j) {
        return measureItem(i, j);
    }
}
