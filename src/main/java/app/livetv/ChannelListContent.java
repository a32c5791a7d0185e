/*
 * Fills a list scope with one entry per channel: a casts the scope to b0.i and takes the channel
 * count. It then passes b0.i.r a ListLambda over the channel list and a ChannelItemContent wrapped
 * in a ComposableLambdaImpl. Every field set at construction goes unchanged to ChannelItemContent,
 * so this class only collects its caller's state and routes it to the per-item content.
 */
package app.livetv;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.focus.FocusRequester;

import com.dalridor.data.local.entity.ChannelEntity;

import java.util.List;
import java.util.Map;
import java.util.Set;

import app.common.ListLambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelListContent implements xd.k_2 {
    /**
     * Its size is read once per call to a, and the same reference goes to both ListLambda and
     * ChannelItemContent, so the count and the item content work from one list.
     */
    public final List channels;

    public final Map currentPrograms;

    public final Map nextPrograms;

    public final Set favoriteIds;

    public final Set recentIds;

    public final int selectedIndex;

    public final FocusRequester selectedFocusRequester;

    public final FocusRequester firstFocusRequester;

    public final ChannelEntity selectedChannel;

    /**
     * One timestamp fixed at construction and given to every item, so all entries built from one
     * instance share the same time value.
     */
    public final long currentTime;

    public final Set hiddenIds;

    public final xd.k_2 onChannelClick;

    public final xd.k_2 onChannelFocus;

    public final xd.k_2 onToggleFavorite;

    public final ChannelViewModel viewModel;

    public final xd.k_2 onChannelLongClick;

    public final w0.u0_2 listState;

    public ChannelListContent(List channels, Map currentPrograms, Map nextPrograms, Set favoriteIds, Set recentIds, int selectedIndex, FocusRequester selectedFocusRequester, FocusRequester firstFocusRequester, ChannelEntity selectedChannel, long currentTime, Set hiddenIds, xd.k_2 onChannelClick, xd.k_2 onChannelFocus, xd.k_2 onToggleFavorite, ChannelViewModel viewModel, xd.k_2 onChannelLongClick, w0.u0_2 listState) {
        this.channels = channels;
        this.currentPrograms = currentPrograms;
        this.nextPrograms = nextPrograms;
        this.favoriteIds = favoriteIds;
        this.recentIds = recentIds;
        this.selectedIndex = selectedIndex;
        this.selectedFocusRequester = selectedFocusRequester;
        this.firstFocusRequester = firstFocusRequester;
        this.selectedChannel = selectedChannel;
        this.currentTime = currentTime;
        this.hiddenIds = hiddenIds;
        this.onChannelClick = onChannelClick;
        this.onChannelFocus = onChannelFocus;
        this.onToggleFavorite = onToggleFavorite;
        this.viewModel = viewModel;
        this.onChannelLongClick = onChannelLongClick;
        this.listState = listState;
    }

    @Override
    public final Object a(Object scope) {
        b0.i listScope = (b0.i) scope;
        // Fails at once on a null scope, before the channel list is read.
        Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
        List list = this.channels;
        int size = list.size();
        ListLambda itemKey = new ListLambda(4, list);
        ChannelItemContent itemContent = new ChannelItemContent(list, this.currentPrograms, this.nextPrograms, this.favoriteIds, this.recentIds, this.selectedIndex, this.selectedFocusRequester, this.firstFocusRequester, this.selectedChannel, this.currentTime, this.hiddenIds, this.onChannelClick, this.onChannelFocus, this.onToggleFavorite, this.viewModel, this.onChannelLongClick, this.listState);
        // The content is wrapped with the fixed int 1177508227 and true, then b0.i.r receives
        // listScope, the count, the ListLambda and that wrapper.
        b0.i.r(listScope, size, itemKey, new ComposableLambdaImpl(1177508227, true, itemContent));
        return Unit.INSTANCE;
    }
}
