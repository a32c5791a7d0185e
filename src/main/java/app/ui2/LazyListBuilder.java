/*
 * One-argument callback, run with a LazyColumn scope, that adds one lazy item per element of items
 * through scope.q. Both kinds pass the same list to two helpers, which fill the two scope.q
 * arguments after the count. The item body is a FilterListItemLambda that also gets the title,
 * flags, colors and both click handlers. kind changes only the title's type and the variant
 * numbers handed to each helper.
 */
package app.ui2;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class LazyListBuilder implements xd.k_2 {
    public final List items;
    public final p1.x_2 colors;
    public final xd.a_2 onLongClick;
    public final Object title;
    public final xd.k_2 onClick;
    public final int flags;
    /**
     * 0 expects title to be a String; any other value expects a SeriesSortOrder, and a wrong type
     * fails with ClassCastException in a.
     */
    public final int kind;

    public LazyListBuilder(List items, Object title, int flags, p1.x_2 colors, xd.k_2 onClick, xd.a_2 onLongClick, int kind) {
        this.kind = kind;
        this.items = items;
        this.title = title;
        this.flags = flags;
        this.colors = colors;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
    }

    @Override
    public final Object a(Object obj) {
        switch (this.kind) {
            case 0: {
                String title = (String) this.title;
                b0.i scope = (b0.i) obj;
                // A null scope throws from checkNotNullParameter before any item is added.
                Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
                b0.y_2 itemKey = new b0.y_2(5);
                // The count is read once each time this callback runs, while the helpers keep a
                // reference to the list itself.
                int size = this.items.size();
                KeyEventHandler2 keyEventHandler2 = new KeyEventHandler2(itemKey, 1, this.items);
                ChannelLazyListItems channelLazyListItems = new ChannelLazyListItems(2, this.items);
                FilterListItemLambda archiveListItem2Lambda = new FilterListItemLambda(this.items, title, this.flags, this.colors, this.onClick, this.onLongClick, 0);
                scope.q(size, keyEventHandler2, channelLazyListItems, new e1.e_2(2039820996, true, archiveListItem2Lambda));
                break;
            }
            default: {
                SeriesSortOrder seriesSortOrder = (SeriesSortOrder) this.title;
                b0.i scope2 = (b0.i) obj;
                Intrinsics.checkNotNullParameter(scope2, "$this$LazyColumn");
                b0.y_2 itemKey2 = new b0.y_2(3);
                int size2 = this.items.size();
                KeyEventHandler2 keyEventHandler22 = new KeyEventHandler2(itemKey2, 2, this.items);
                ChannelLazyListItems channelLazyListItems2 = new ChannelLazyListItems(3, this.items);
                FilterListItemLambda programListItem2Lambda = new FilterListItemLambda(this.items, seriesSortOrder, this.flags, this.colors, this.onClick, this.onLongClick, 1);
                scope2.q(size2, keyEventHandler22, channelLazyListItems2, new e1.e_2(2039820996, true, programListItem2Lambda));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
