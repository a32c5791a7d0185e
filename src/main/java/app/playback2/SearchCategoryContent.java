/*
 * Draws one result section for a lazy list item: kind 0 uses results.movies with the movie count
 * string, and any other kind uses results.series with the series count string. The title count is
 * the full list size, but only the first 20 items go to ChannelMapper.section. The per-item
 * content is a MovieSeriesRowContent of the same kind. The show-more callback is a
 * StateSetterLambda over onShowMore. It is built only when the stored value equals w0.l_2.a, with
 * no input compared beforehand.
 */
package app.playback2;

import com.dalridor.R;

import java.util.List;

import app.movies.ChannelMapper;

import app.ui2.StateSetterLambda;

import k7.d0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import p1.x_2;

import w0.u0_2;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.res.StringResources_androidKt;

/** A movie or series result section showing the total count and at most 20 cards. */
public final class SearchCategoryContent implements Function3 {
    public final int kind; // 0 = movies, 1 = series
    public final SearchResults results;
    /**
     * Wrapped by StateSetterLambda with code 21 for movies and code 22 for series.
     */
    public final u0_2 onShowMore;
    /**
     * Passed as the highlight of every card.
     */
    public final x_2 palette;
    public final d0_2 onItemClick;
    /**
     * Whatever its name, this becomes the selectedId state of every card in both kinds.
     */
    public final u0_2 onMovieClick;
    /**
     * Becomes the onSelect state of every card.
     */
    public final u0_2 onSeriesClick;

    public SearchCategoryContent(SearchResults results, u0_2 onShowMore, x_2 palette, d0_2 onItemClick, u0_2 onMovieClick, u0_2 onSeriesClick, int kind) {
        this.kind = kind;
        this.results = results;
        this.onShowMore = onShowMore;
        this.palette = palette;
        this.onItemClick = onItemClick;
        this.onMovieClick = onMovieClick;
        this.onSeriesClick = onSeriesClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List items;
        b0.c_2 item = (b0.c_2) obj;
        w0.p_2 composer = (w0.p_2) obj2;
        int intValue = ((Number) obj3).intValue();
        switch (this.kind) {
            case 0: {
                items = this.results.movies;
                Intrinsics.checkNotNullParameter(item, "$this$item");
                // The section is skipped only when the bits under mask 17 equal 16 and
                // composer.F() returns true; there are no item bits to compute here.
                if ((intValue & 17) != 16 || !composer.F()) {
                    // The count is taken from the full list. With 35 movies the count is 35 while
                    // 20 cards are passed.
                    String stringResource = StringResources_androidKt.stringResource(R.string.search_movies_count, new Object[]{Integer.valueOf(items.size())}, composer, 0);
                    // take returns the whole list when it holds fewer than 20 items; 7 movies give
                    // 7 cards.
                    List shown = CollectionsKt.take(items, 20);
                    composer.c0(2109006074);
                    Object rememberedValue = composer.Q();
                    if (rememberedValue == w0.l_2.a) {
                        rememberedValue = new StateSetterLambda(this.onShowMore, 21);
                        composer.n0(rememberedValue);
                    }
                    composer.p(false);
                    Function1 showMore = (Function1) rememberedValue;
                    u0_2 mutableState = this.onSeriesClick;
                    x_2 palette = this.palette;
                    d0_2 itemClick = this.onItemClick;
                    u0_2 mutableState2 = this.onMovieClick;
                    // Row content kind 0 casts each item to MovieEntity, so this section must only
                    // be given movies.
                    ChannelMapper.section(stringResource, shown, null, showMore, e1.f_2.d(-1670878030, new MovieSeriesRowContent(palette, itemClick, mutableState2, mutableState, 0), composer), composer, 27648);
                } else {
                    composer.W();
                }
                return Unit.INSTANCE;
            }
            default: {
                items = this.results.series;
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if ((intValue & 17) != 16 || !composer.F()) {
                    String stringResource2 = StringResources_androidKt.stringResource(R.string.search_series_count, new Object[]{Integer.valueOf(items.size())}, composer, 0);
                    List shown2 = CollectionsKt.take(items, 20);
                    composer.c0(2109059226);
                    Object rememberedValue2 = composer.Q();
                    if (rememberedValue2 == w0.l_2.a) {
                        rememberedValue2 = new StateSetterLambda(this.onShowMore, 22);
                        composer.n0(rememberedValue2);
                    }
                    composer.p(false);
                    Function1 showMore2 = (Function1) rememberedValue2;
                    u0_2 mutableState3 = this.onSeriesClick;
                    x_2 palette2 = this.palette;
                    d0_2 onItemClick = this.onItemClick;
                    u0_2 onMovieClick = this.onMovieClick;
                    // Row content kind 1 casts each item to SeriesEntity, matching results.series.
                    ChannelMapper.section(stringResource2, shown2, null, showMore2, e1.f_2.d(-641069130, new MovieSeriesRowContent(palette2, onItemClick, onMovieClick, mutableState3, 1), composer), composer, 27648);
                } else {
                    composer.W();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
