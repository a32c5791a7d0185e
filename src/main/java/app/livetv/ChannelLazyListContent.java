/*
 * Fills a LazyColumn scope with one item per entry of items. The list goes to a ListItemLambda for
 * content types and, together with all the other stored values, to a ChannelItemRenderer that
 * draws each row. The object only holds its constructor values, and invoke rebuilds the renderer
 * on every call.
 */
package app.livetv;

import app.ui2.ListItemLambda;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelLazyListContent implements Function1 {
    public final List items;
    public final int selectedIndex;
    public final p1.x_2 filterState;
    public final p1.x_2 sortState;
    public final String title;
    public final Function1 header;
    public final Function1 footer;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Function0 onRefresh;

    public ChannelLazyListContent(List items, int selectedIndex, p1.x_2 filterState, p1.x_2 sortState, String title, Function1 header, Function1 footer, Function0 onClick, Function0 onLongClick, Function0 onRefresh) {
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.filterState = filterState;
        this.sortState = sortState;
        this.title = title;
        this.header = header;
        this.footer = footer;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onRefresh = onRefresh;
    }

    @Override
    public final Object invoke(Object p0) {
        b0.i lazyListScope = (b0.i) p0;
        // The LazyColumn receiver must not be null, or checkNotNullParameter throws.
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        List channels = this.items;
        // The item count is taken from the list once here. The content-type lambda and the
        // renderer both index into the same list instance, so it must not change size while it is
        // shown.
        int total = channels.size();
        ListItemLambda contentType = new ListItemLambda(3, channels);
        ChannelItemRenderer renderer = new ChannelItemRenderer(channels, this.selectedIndex, filterState, sortState, title, header, footer, onClick, onLongClick, onRefresh);
        // The renderer is wrapped in an e1.e_2 before being handed to b0.i.r together with the
        // item count and the content-type lambda.
        b0.i.r(lazyListScope, total, contentType, new e1.e_2(-1379725301, true, renderer));
        return Unit.INSTANCE;
    }
}
