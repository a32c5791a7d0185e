/*
 * Supplies lazy list content for one of two layouts chosen by constructor. Variant 0 checks its
 * scope as a LazyRow receiver and builds EpisodeListItem cards. Variant 1 checks its scope as a
 * LazyColumn receiver and builds ChannelRowContent rows. Both read the list from episodes once per
 * call and pass its size, a cc.v_2 built from it and an e1.e_2 wrapper to scope.q.
 */
package app.content;

import app.ui2.i0_2;

import com.dalridor.data.local.entity.SeriesEntity;

import java.util.List;

import app.epg.ChannelRowContent;

import w0.p2_2;
import w0.u0_2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class LazyListContent implements xd.k_2 {
    public final int variant;
    /**
     * Field names do not match the stored types. In variant 0, hostState, listener, seriesState
     * and episodeState hold a p1.x_2, a String, a SeriesEntity and a k7.d0_2. In variant 1 they
     * hold a row xd.n_2, an item xd.k_2 and two u0_2 holders.
     */
    public final u0_2 episodes;
    public final long seriesId;
    public final Object hostState;
    public final Object listener;
    public final Object seriesState;
    public final Object episodeState;
    public final p2_2 progressByEpisodeId;
    public final u0_2 selectedEpisode;

    public LazyListContent(u0_2 episodes, long seriesId, p1.x_2 hostState, String listener, SeriesEntity seriesState,
            k7.d0_2 episodeState, u0_2 progressByEpisodeId, u0_2 selectedEpisode) {
        variant = 0;
        this.episodes = episodes;
        this.seriesId = seriesId;
        this.hostState = hostState;
        this.listener = listener;
        this.seriesState = seriesState;
        this.episodeState = episodeState;
        this.progressByEpisodeId = progressByEpisodeId;
        this.selectedEpisode = selectedEpisode;
    }

    @Override
    public final Object a(Object obj) {
        switch (variant) {
            case 0:
                {
                    p1.x_2 modifier = (p1.x_2) this.hostState;
                    String title = (String) this.listener;
                    SeriesEntity series = (SeriesEntity) this.seriesState;
                    k7.d0_2 navController = (k7.d0_2) this.episodeState;
                    b0.i scope = (b0.i) obj;
                    Intrinsics.checkNotNullParameter(scope, "$this$LazyRow");
                    List items = (List) this.episodes.getValue();
                    // EpisodeListItem indexes this same list object, so the count passed here
                    // matches the list it reads from.
                    int size = items.size();
                    cc.v_2 contentType = new cc.v_2(6, items);
                    EpisodeListItem itemContent = new EpisodeListItem(items, seriesId, modifier, title, series, navController, progressByEpisodeId, selectedEpisode);
                    // No key is given here (null), unlike variant 1, which builds its keys through
                    // i0_2 with b0.y_2(11).
                    scope.q(size, null, contentType, new e1.e_2(802480018, true, itemContent));
                    break;
                }
            default:
                {
                    xd.n_2 rowCallback = (xd.n_2) this.hostState;
                    xd.k_2 itemCallback = (xd.k_2) this.listener;
                    u0_2 seriesStateHolder = (u0_2) this.seriesState;
                    u0_2 episodeStateHolder = (u0_2) this.episodeState;
                    b0.i scope = (b0.i) obj;
                    Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
                    u0_2 itemsState = this.episodes;
                    List items = (List) itemsState.getValue();
                    b0.y_2 keySelector = new b0.y_2(11);
                    int size = items.size();
                    i0_2 key = new i0_2(keySelector, 8, items);
                    cc.v_2 contentType = new cc.v_2(9, items);
                    // ChannelRowContent receives both the snapshot list and the episodes holder
                    // itself.
                    ChannelRowContent rowContent = new ChannelRowContent(items, seriesId, rowCallback, itemCallback, progressByEpisodeId, itemsState, selectedEpisode, seriesStateHolder, episodeStateHolder);
                    scope.q(size, key, contentType, new e1.e_2(2039820996, true, rowContent));
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    public LazyListContent(u0_2 episodes, long seriesId, xd.n_2 hostState, xd.k_2 listener, u0_2 progressByEpisodeId,
            u0_2 selectedEpisode, u0_2 seriesState, u0_2 episodeState) {
        variant = 1;
        this.episodes = episodes;
        this.seriesId = seriesId;
        this.hostState = hostState;
        this.listener = listener;
        this.progressByEpisodeId = progressByEpisodeId;
        this.selectedEpisode = selectedEpisode;
        this.seriesState = seriesState;
        this.episodeState = episodeState;
    }
}
