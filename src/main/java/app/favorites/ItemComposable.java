/*
 * Renders the grid entry at a given index of items by passing its title, poster URL, replay flag,
 * a modifier and a click action to UiHelpers.ChannelLogo. The arguments of l are, in order, the
 * item scope, the index, the composer and an int of changed flags. The click action is an
 * EpisodeDetailAction over onAction, callbacks, the item and the playback controller. It is
 * rebuilt only when a check on one of those reports true or the stored value is w0.l_2.a;
 * otherwise the value from composer.Q() is reused.
 */
package app.favorites;

import app.content.EpisodeDetailAction;
import app.ui.util.UiHelpers;
import p1.x_2;
import playback.LivePlaybackController;
import rg.y_2;

import java.util.List;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class ItemComposable implements xd.p_2 {
    public final List items;
    public final List coroutineScope;
    public final x_2 dividerModifier;
    public final y_2 onAction;
    public final FavoritesViewModel callbacks;
    public final LivePlaybackController scope;

    public ItemComposable(List items, List lastItems, x_2 dividerModifier, y_2 onAction, FavoritesViewModel callbacks, LivePlaybackController scope) {
        this.items = items;
        this.coroutineScope = lastItems;
        this.dividerModifier = dividerModifier;
        this.onAction = onAction;
        this.callbacks = callbacks;
        this.scope = scope;
    }

    @Override
    public final Object l(Object obj, Object obj2, Object obj3, Object obj4) {
        b0.c_2 itemScope = (b0.c_2) obj;
        int index = ((Number) obj2).intValue();
        w0.p_2 composer = (w0.p_2) obj3;
        int changed = ((Number) obj4).intValue();
        int dirty = changed;
        // When the bits masked by 6 are clear in changed, the scope adds 4 or 2 to dirty based on
        // composer.f; the same is done for the index with mask 48, which adds 32 or 16.
        if ((changed & 6) == 0) {
            dirty |= composer.f(itemScope) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.d(index) ? 32 : 16;
        }
        // The second argument is false only when dirty & 147 equals 146, for example dirty = 2 +
        // 16 + 128; when T returns false, composer.W() runs instead of the body.
        if (composer.T(dirty & 1, (dirty & 147) != 146)) {
            FavoriteItem favoriteItem = (FavoriteItem) this.items.get(index);
            composer.c0(-278395793);
            // The match is on contentId alone, so any item whose id equals that of the element
            // ld.r_2.D0 returns from coroutineScope also counts as last.
            boolean isLast = favoriteItem.contentId == ((FavoriteItem) ld.r_2.D0(this.coroutineScope)).contentId;
            String title = favoriteItem.title;
            String posterUrl = favoriteItem.posterUrl;
            boolean hasReplays = favoriteItem.hasReplays;
            k1.r_2 baseModifier = Modifier.Companion;
            // Only the last item gets dividerModifier chained on.
            k1.r_2 itemModifier = isLast ? p1.d_2.k(baseModifier, this.dividerModifier) : baseModifier;
            composer.c0(1653602449);
            boolean invalid = composer.h(this.onAction) | composer.h(this.callbacks) | composer.f(favoriteItem);
            LivePlaybackController livePlaybackController = this.scope;
            boolean invalid2 = invalid | composer.h(livePlaybackController);
            Object rememberedValue = composer.Q();
            // A stored value equal to w0.l_2.a also forces a new action, just as a change reported
            // for any of the four inputs does.
            if (invalid2 || rememberedValue == w0.l_2.a) {
                EpisodeDetailAction action = new EpisodeDetailAction(this.onAction, this.callbacks, favoriteItem, livePlaybackController, 1);
                composer.n0(action);
                rememberedValue = action;
            }
            composer.p(false);
            UiHelpers.ChannelLogo(title, posterUrl, itemModifier, hasReplays, (xd.a_2) rememberedValue, composer, 0, 8);
            composer.p(false);
        } else {
            composer.W();
        }
        return Unit.INSTANCE;
    }
}
