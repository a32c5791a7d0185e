/*
 * Fills a LazyColumn with one item per non-empty bucket of results, in channel, replay, movie,
 * series order, so empty buckets add no section. Channels use ChannelLambda with code 3. Replays
 * use SectionContent, which also receives the replay click, the view model, the context and the
 * search-more controller. Movies and series use SearchCategoryContent with kind 0 and 1. Each item
 * is added through b0.i.p, wrapped in an e_2 with a fixed key.
 */
package app.playback2;

import android.content.Context;

import app.favorites.SectionContent;

import ec.ui.ChannelLambda;

import e1.e_2;

import k7.d0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import p1.x_2;

import playback.LivePlaybackController;

import rg.y_2;

import w0.u0_2;

/** Adds the non-empty search result sections (channels, replays, movies, series) to the LazyColumn. */
public final class SearchResultsListContent implements Function1 {
    public final SearchResults results;
    /**
     * Despite its name, this is passed as the second argument to every section builder, and
     * becomes onShowMore in both category sections.
     */
    public final u0_2 listState;
    public final d0_2 onItemClick;
    public final y_2 onReplayClick;
    public final ChannelSearchViewModel onReplayDetail;
    public final Context context;
    public final LivePlaybackController onSearchMore;
    public final x_2 highlight;
    /**
     * Fills the onMovieClick slot of both category sections, where it becomes every card's
     * selectedId.
     */
    public final u0_2 onMovieClick;
    /**
     * Used only for the movie section's onSeriesClick slot, which becomes the onSelect of movie
     * cards.
     */
    public final u0_2 onSeriesClick;
    /**
     * Fills the series section's onSeriesClick slot, so series cards get a different onSelect
     * state from movie cards.
     */
    public final u0_2 onSectionClick;

    public SearchResultsListContent(SearchResults results, u0_2 listState, d0_2 onItemClick, y_2 onReplayClick, ChannelSearchViewModel onReplayDetail, Context context, LivePlaybackController onSearchMore, x_2 highlight, u0_2 onMovieClick, u0_2 onSeriesClick, u0_2 onSectionClick) {
        this.results = results;
        this.listState = listState;
        this.onItemClick = onItemClick;
        this.onReplayClick = onReplayClick;
        this.onReplayDetail = onReplayDetail;
        this.context = context;
        this.onSearchMore = onSearchMore;
        this.highlight = highlight;
        this.onMovieClick = onMovieClick;
        this.onSeriesClick = onSeriesClick;
        this.onSectionClick = onSectionClick;
    }

    @Override
    public final Object invoke(Object obj) {
        b0.i scope = (b0.i) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        SearchResults searchResults = this.results;
        boolean hasChannels = !searchResults.channels.isEmpty();
        u0_2 mutableState = this.listState;
        d0_2 playlistActions = this.onItemClick;
        // When all four buckets are empty, nothing is added to the scope.
        if (hasChannels) {
            ChannelLambda channelLambda = new ChannelLambda(searchResults, mutableState, playlistActions, 3);
            b0.i.p(scope, new e_2(8563557, true, channelLambda));
        }
        if (!searchResults.replays.isEmpty()) {
            SectionContent sectionContent = new SectionContent(searchResults, mutableState, this.onReplayClick, this.onReplayDetail, this.context, this.onSearchMore);
            b0.i.p(scope, new e_2(-1876300772, true, sectionContent));
        }
        x_2 highlight = this.highlight;
        u0_2 mutableState2 = this.onMovieClick;
        if (!searchResults.movies.isEmpty()) {
            SearchCategoryContent category = new SearchCategoryContent(searchResults, mutableState, highlight, playlistActions, mutableState2, this.onSeriesClick, 0);
            b0.i.p(scope, new e_2(379203037, true, category));
        }
        if (!searchResults.series.isEmpty()) {
            SearchCategoryContent category2 = new SearchCategoryContent(searchResults, mutableState, highlight, playlistActions, mutableState2, this.onSectionClick, 1);
            b0.i.p(scope, new e_2(-1660260450, true, category2));
        }
        return Unit.INSTANCE;
    }
}
