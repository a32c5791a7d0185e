/*
 * Builds the sections of a grid from values captured in the constructor, each time a(Object) runs:
 * an optional channel row, an optional VOD header, and one entry per element of items. The
 * receiver passed to a is cast to c0.i and checked for null before anything else. Each section is
 * then handed to c0.i.p or c0.i.q, together with a content object that carries the fields that
 * section needs. Both VOD parts depend on showVodSection, and the header also depends on the
 * current value of selectedTab, so the header and the item entries can appear without the channel
 * row.
 */
package app.favorites;

import app.navigation.ActionRouter;
import app.playlist.PlaylistActions;
import app.ui2.ListItemLambda;
import p1.x_2;
import playback.LivePlaybackController;
import rg.y_2;
import w0.p2_2;
import w0.u0_2;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelGridContent implements xd.k_2 {
    public final boolean showChannelRow;
    public final boolean showVodSection;
    public final List items;
    public final List channels;
    public final y_2 channelLogo;
    public final FavoritesViewModel callbacks;
    public final LivePlaybackController scope;
    public final u0_2 selectedTab;
    public final x_2 modifier;
    public final x_2 itemModifier;
    public final x_2 dividerModifier;
    public final PlaylistActions pageState;
    public final p2_2 itemState;
    public final u0_2 vodState;
    public final u0_2 vodStateExtra;

    /**
     * Every argument is stored as given, with no copy or check, so the two lists are kept by
     * reference and later changes to them show up the next time a runs.
     */
    public ChannelGridContent(boolean showChannelRow, boolean showVodSection, List items, List channels, y_2 channelLogo, FavoritesViewModel callbacks, LivePlaybackController scope, u0_2 selectedTab, x_2 modifier, x_2 itemModifier, x_2 dividerModifier, PlaylistActions pageState, p2_2 itemState, u0_2 vodState, u0_2 vodStateExtra) {
        this.showChannelRow = showChannelRow;
        this.showVodSection = showVodSection;
        this.items = items;
        this.channels = channels;
        this.channelLogo = channelLogo;
        this.callbacks = callbacks;
        this.scope = scope;
        this.selectedTab = selectedTab;
        this.modifier = modifier;
        this.itemModifier = itemModifier;
        this.dividerModifier = dividerModifier;
        this.pageState = pageState;
        this.itemState = itemState;
        this.vodState = vodState;
        this.vodStateExtra = vodStateExtra;
    }

    @Override
    public final Object a(Object obj) {
        c0.i gridScope = (c0.i) obj;
        Intrinsics.checkNotNullParameter(gridScope, "$this$LazyVerticalGrid");
        // Fields are read into locals once, so every section built in this call shares the same
        // view model, tab state and modifier.
        boolean showChannelRow = this.showChannelRow;
        FavoritesViewModel viewModel = this.callbacks;
        u0_2 tabState = this.selectedTab;
        x_2 modifier = this.modifier;
        if (showChannelRow) {
            ActionRouter actionRouter = new ActionRouter(22);
            SectionContent sectionContent = new SectionContent(this.channels, this.channelLogo, viewModel, this.scope, tabState, modifier);
            c0.i.p(gridScope, "row_channels", actionRouter, new e1.e_2(-1611995311, true, sectionContent));
        }
        // The tab value is read while the sections are built, so a later tab change affects the
        // header only when a runs again.
        if (this.showVodSection) {
            // The VOD header is shown only for tabs 2 and 3.
            if (((Number) tabState.getValue()).intValue() == 2 || ((Number) tabState.getValue()).intValue() == 3) {
                ActionRouter actionRouter2 = new ActionRouter(23);
                HeaderContent headerContent = new HeaderContent(0, tabState);
                c0.i.p(gridScope, "vod_header", actionRouter2, new e1.e_2(1499367162, true, headerContent));
            }
        }
        if (this.showVodSection) {
            List items = this.items;
            // The size is read before the content objects are built, and it sets how many item
            // entries c0.i.q receives; an empty list passes 0.
            int size = items.size();
            ListItemLambda listItemLambda = new ListItemLambda(2, items);
            // showChannelRow and modifier reach ItemsContent as well as the channel row, so both
            // sections are built from the same values.
            ItemsContent itemsContent = new ItemsContent(items, this.itemModifier, showChannelRow, modifier, this.dividerModifier, viewModel, this.pageState, this.itemState, this.vodState, this.vodStateExtra);
            c0.i.q(gridScope, size, listItemLambda, new e1.e_2(416520338, true, itemsContent));
        }
        return Unit.INSTANCE;
    }
}
