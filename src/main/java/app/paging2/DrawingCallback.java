/*
 * Wraps four separate callbacks in one class, chosen by `kind`, each reading its captured `owner`,
 * `arg1`, `arg2` and `index`. Kind 0 places a scrolled text layout so the cursor stays in view.
 * Kind 1 adds the rows of a list to a lazy list scope. Kind 2 records the states a derived
 * calculation reads, and kind 3 places a row of placeables at precomputed x positions.
 */
package app.paging2;

import app.collection.IntSlotMap;
import app.functions.Function1;
import app.lang.Unit;
import app.lists.ReadOnlyList;
import app.text.ListKeyFunction;
import app.text.TransformedText;
import app.ui.channels.ChannelRowContent;
import app.ui.focus.FocusTarget;
import app.ui.geometry.Rect;
import app.ui.gestures.Orientation;
import app.ui.input.LayoutDirection;
import app.ui.lambdas.ComposableLambda;
import app.ui.lambdas.NestingCounter;
import app.ui.layout.RowMeasurePolicy;
import app.ui.lazy.LazyListScope;
import app.ui.measure.MeasureScope;
import app.ui.measure.Placeable;
import app.ui.measure.PlacementScope;
import app.ui.runtime.DerivedCounter;
import app.ui.snapshot.StateObject;
import java.util.Objects;

public final class DrawingCallback implements Function1 {
    public final int kind;
    public final Object owner;
    public final Object arg1;
    public final Object arg2;
    public final int index;

    /**
     * The caller passes `id` as the kind; the list and row constructors below fix kinds 1 and 3.
     */
    public DrawingCallback(Object measural, Object constraints, Object layout, int index, int id) {
        this.kind = id;
        this.owner = measural;
        this.arg1 = constraints;
        this.arg2 = layout;
        this.index = index;
    }

    public DrawingCallback(ReadOnlyList list, int startIndex, FocusTarget focusTarget, Function1 handler) {
        this.kind = 1;
        this.owner = list;
        this.index = startIndex;
        this.arg1 = focusTarget;
        this.arg2 = handler;
    }

    public DrawingCallback(Placeable[] placeables, RowMeasurePolicy policy, int crossAxisSize, int[] positions) {
        this.kind = 3;
        this.owner = placeables;
        this.arg1 = policy;
        this.index = crossAxisSize;
        this.arg2 = positions;
    }

    /**
     * Kinds 0 and 1 break out of the switch and reach the shared final return, while kinds 2 and 3
     * return directly.
     */
    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0: {
                ScrollerLayout scrollerLayout = (ScrollerLayout) owner;
                MeasureScope measureScope = (MeasureScope) arg1;
                Placeable placeable = (Placeable) arg2;
                PlacementScope placementScope = (PlacementScope) value;
                int cursorOffset = scrollerLayout.cursorOffset;
                ScrollerPosition position = scrollerLayout.scrollerPosition;
                TransformedText transformedText = scrollerLayout.transformedText;
                // The text layout may not exist yet; in that case null is passed and the cursor
                // rectangle is computed without one.
                TextLayoutHolder holder = (TextLayoutHolder) scrollerLayout.textLayoutProvider.get();
                // Right-to-left layout direction changes where the cursor rectangle falls in the
                // scroller.
                Rect cursorRect = TextFieldKt.cursorRectInScroller(placementScope, cursorOffset, transformedText, holder != null ? holder.layout : null,
                        measureScope.getLayoutDirection() == LayoutDirection.Rtl, placeable.width);
                Orientation orientation = Orientation.Horizontal;
                int width = placeable.width;
                // The scroller position is updated from the cursor rectangle first, and the
                // content is placed by the resulting offset. Placing the content before this
                // update would use the previous offset.
                position.update(orientation, cursorRect, this.index, width);
                // The content shifts left by the rounded scroll offset, so an offset of 37.6
                // places the placeable at x = -38.
                PlacementScope.placeRelative(placementScope, placeable, Math.round(-position.offset.floatValue()), 0);
                break;
            }
            case 1: {
                ReadOnlyList list = (ReadOnlyList) owner;
                FocusTarget focusTarget = (FocusTarget) arg1;
                Function1 handler = (Function1) arg2;
                LazyListScope scope = (LazyListScope) value;
                int size = list.size();
                // Each item gets a key from this key function over the list. Kind 1 adds exactly
                // `list.size()` items.
                ListKeyFunction keyFunction = new ListKeyFunction(25, list);
                ChannelRowContent content = new ChannelRowContent(list, this.index, focusTarget, handler);
                LazyListScope.items(scope, size, keyFunction, new ComposableLambda(904206501, true, content));
                break;
            }
            case 2: {
                DerivedCounter derived = (DerivedCounter) owner;
                NestingCounter nesting = (NestingCounter) arg1;
                IntSlotMap dependencies = (IntSlotMap) arg2;
                // A derived state reading itself would never settle, so that read throws instead
                // of being recorded.
                if (value == derived) {
                    throw new IllegalStateException("A derived state calculation cannot read itself");
                }
                if (value instanceof StateObject) {
                    // Only snapshot state objects are recorded. Each is kept with the smallest
                    // nesting depth at which it was read: a state already stored at depth 2 and
                    // read again at depth 3 stays at 2. A state not yet recorded is compared with
                    // `Integer.MAX_VALUE`, so its new depth is stored.
                    int depth = nesting.value - this.index;
                    int slot = dependencies.findIndex(value);
                    dependencies.set(Math.min(depth, slot >= 0 ? dependencies.values[slot] : Integer.MAX_VALUE), value);
                }
                return Unit.INSTANCE;
            }
            default: {
                Placeable[] placeables = (Placeable[]) owner;
                RowMeasurePolicy policy = (RowMeasurePolicy) arg1;
                int[] positions = (int[]) arg2;
                PlacementScope placementScope = (PlacementScope) value;
                int i = 0;
                for (Placeable placeable : placeables) {
                    // A null entry in the array fails here before anything is placed.
                    Objects.requireNonNull(placeable);
                    placeable.prepare();
                    // `index` is the row's cross-axis size here. Each child's y offset comes from
                    // aligning its own height within it, while x comes from `positions` at the
                    // same index, so `positions` must be at least as long as `placeables`.
                    int y = policy.verticalAlignment.align(placeable.height, this.index);
                    PlacementScope.place(placementScope, placeable, positions[i], y);
                    i++;
                }
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
