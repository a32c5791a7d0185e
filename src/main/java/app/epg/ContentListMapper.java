/*
 * Combines two lists into one in five ways, chosen by caseIndex. Case 0 keeps the channels whose
 * id is among the favorites' content ids. Cases 1 and 2 turn movies and series into content items
 * and interleave them, up to 25. Case 3 and the default put the movies or series named in an
 * ordering list first. invoke makes a fresh instance with the two lists in L$0 and L$1 and at once
 * runs invokeSuspend, which reads those fields and returns the finished list directly.
 */
package app.epg;

import com.dalridor.data.local.entity.ChannelEntity;
import com.dalridor.data.local.entity.FavoriteEntity;
import com.dalridor.data.local.entity.MovieEntity;
import com.dalridor.data.local.entity.SeriesEntity;

import app.util.compat.EntityMappers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class ContentListMapper extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    /**
     * Chooses the branch in both invoke and invokeSuspend: 0 to 3 are distinct cases, and every
     * other value reaches the default series ordering.
     */
    public final int caseIndex;
    /**
     * First input: the channels, the movies, or the ordering list. In case 3 and the default it
     * may be null. Set by invoke before invokeSuspend reads it.
     */
    public List L$0;
    /**
     * Second input: the favorites, the series, or the movies or series to reorder.
     */
    public List L$1;

    /**
     * arity goes to SuspendLambda; invoke always passes 3, matching the three arguments of
     * Function3.
     */
    public ContentListMapper(int arity, kotlin.coroutines.Continuation continuation, int caseIndex) {
        super(arity, continuation);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The first two arguments are the lists and the third is the continuation; these casts
        // throw ClassCastException if a caller passes other types.
        List first = (List) obj;
        List second = (List) obj2;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj3;
        switch (this.caseIndex) {
            case 0: {
                // A new instance per call keeps each call's lists apart, so the L$0 and L$1 of the
                // instance invoke runs on are never overwritten.
                ContentListMapper mapper = new ContentListMapper(3, continuation, 0);
                mapper.L$0 = first;
                mapper.L$1 = second;
                return mapper.invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                ContentListMapper mapper = new ContentListMapper(3, continuation, 1);
                mapper.L$0 = first;
                mapper.L$1 = second;
                return mapper.invokeSuspend(Unit.INSTANCE);
            }
            case 2: {
                ContentListMapper mapper = new ContentListMapper(3, continuation, 2);
                mapper.L$0 = first;
                mapper.L$1 = second;
                return mapper.invokeSuspend(Unit.INSTANCE);
            }
            case 3: {
                ContentListMapper mapper = new ContentListMapper(3, continuation, 3);
                mapper.L$0 = first;
                mapper.L$1 = second;
                return mapper.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                // Any index above 3 becomes 4 here, and invokeSuspend sends 4 to its default
                // branch as well.
                ContentListMapper mapper = new ContentListMapper(3, continuation, 4);
                mapper.L$0 = first;
                mapper.L$1 = second;
                return mapper.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.caseIndex) {
            case 0: {
                // Keeps the channels that are marked as favorites.
                ResultKt.throwOnFailure(obj);
                Iterable channels = (Iterable) this.L$0;
                Iterable favorites = (Iterable) this.L$1;
                // collectionSizeOrDefault presizes to the favorites' size, or to 10 when favorites
                // is not a Collection.
                Collection favoriteIdList = new ArrayList(CollectionsKt.collectionSizeOrDefault(favorites, 10));
                Iterator favoriteIterator = favorites.iterator();
                while (favoriteIterator.hasNext()) {
                    favoriteIdList.add(new Long(((FavoriteEntity) favoriteIterator.next()).getContentId()));
                }
                // The set drops duplicate ids and gives constant-time lookups; with no favorites
                // the result is an empty list. Example: favorites with content ids 7, 3, 7 give
                // {7, 3}, and channels with ids 1, 3, 5, 7 yield channels 3 and 7, in channel
                // order.
                Set favoriteIds = CollectionsKt.toSet((List) favoriteIdList);
                Collection favoriteChannels = new ArrayList();
                for (Object channel : channels) {
                    // The id is boxed to Long so it compares equal to the Long elements of the
                    // set.
                    if (favoriteIds.contains(new Long(((ChannelEntity) channel).getId()))) {
                        favoriteChannels.add(channel);
                    }
                }
                return (List) favoriteChannels;
            }
            case 1: {
                // Interleaves movies and series and keeps the first 25 items.
                ResultKt.throwOnFailure(obj);
                Iterable movies = (Iterable) this.L$0;
                Iterable series = (Iterable) this.L$1;
                // Each movie is first mapped through EntityMappers, so that movies and series
                // share one element type before merging.
                Collection movieItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(movies, 10));
                Iterator movieIterator = movies.iterator();
                while (movieIterator.hasNext()) {
                    movieItems.add(EntityMappers.movieToContent((MovieEntity) movieIterator.next()));
                }
                List movieList = (List) movieItems;
                Collection seriesItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(series, 10));
                Iterator seriesIterator = series.iterator();
                while (seriesIterator.hasNext()) {
                    seriesItems.add(EntityMappers.seriesToContent((SeriesEntity) seriesIterator.next()));
                }
                List seriesList = (List) seriesItems;
                ArrayList merged = new ArrayList();
                Iterator movieCursor = movieList.iterator();
                Iterator seriesCursor = seriesList.iterator();
                // Each round takes one item from each list while either still has items, so the
                // tail of the longer list follows alone. Example: movies m1, m2, m3 and series s1
                // give m1, s1, m2, m3.
                while (movieCursor.hasNext() || seriesCursor.hasNext()) {
                    if (movieCursor.hasNext()) {
                        merged.add(movieCursor.next());
                    }
                    if (seriesCursor.hasNext()) {
                        merged.add(seriesCursor.next());
                    }
                }
                // take keeps at most 25 items and returns a shorter list whole; every movie and
                // series is still mapped before the cut.
                return CollectionsKt.take(merged, 25);
            }
            // Same mapping, interleaving and 25-item limit as case 1, reached with caseIndex 2.
            case 2: {
                // Interleaves movies and series and keeps the first 25 items.
                ResultKt.throwOnFailure(obj);
                Iterable movies = (Iterable) this.L$0;
                Iterable series = (Iterable) this.L$1;
                Collection movieItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(movies, 10));
                Iterator movieIterator = movies.iterator();
                while (movieIterator.hasNext()) {
                    movieItems.add(EntityMappers.movieToContent((MovieEntity) movieIterator.next()));
                }
                List movieList = (List) movieItems;
                Collection seriesItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(series, 10));
                Iterator seriesIterator = series.iterator();
                while (seriesIterator.hasNext()) {
                    seriesItems.add(EntityMappers.seriesToContent((SeriesEntity) seriesIterator.next()));
                }
                List seriesList = (List) seriesItems;
                ArrayList merged = new ArrayList();
                Iterator movieCursor = movieList.iterator();
                Iterator seriesCursor = seriesList.iterator();
                while (movieCursor.hasNext() || seriesCursor.hasNext()) {
                    if (movieCursor.hasNext()) {
                        merged.add(movieCursor.next());
                    }
                    if (seriesCursor.hasNext()) {
                        merged.add(seriesCursor.next());
                    }
                }
                return CollectionsKt.take(merged, 25);
            }
            case 3: {
                // Movies from the ordering come first in that order, the remaining ones follow.
                ResultKt.throwOnFailure(obj);
                List order = (List) this.L$0;
                Iterable movies = (Iterable) this.L$1;
                // A null ordering returns the movies Iterable itself, unsorted and not copied.
                if (order == null) {
                    return movies;
                }
                // The map is presized from the movie count and never below 16.
                int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(movies, 10));
                if (capacity < 16) {
                    capacity = 16;
                }
                Map moviesById = new LinkedHashMap(capacity);
                Iterator movieIterator = movies.iterator();
                while (movieIterator.hasNext()) {
                    Object next = movieIterator.next();
                    // A later movie with a repeated id replaces the earlier one in this map and so
                    // in the ordered part.
                    moviesById.put(new Long(((MovieEntity) next).getId()), next);
                }
                // These ids later keep the ordered movies out of the tail; ordering ids with no
                // matching movie are collected too but match nothing.
                Set orderedIds = new HashSet(order.size());
                Iterator orderIterator = order.iterator();
                while (orderIterator.hasNext()) {
                    orderedIds.add(new Long(((MovieEntity) orderIterator.next()).getId()));
                }
                Collection orderedMovies = new ArrayList();
                Iterator orderedIterator = order.iterator();
                while (orderedIterator.hasNext()) {
                    // Looking the id up in moviesById returns the entity from the movies list, not
                    // the one from the ordering. Ordering entries with no matching movie are
                    // skipped, and a repeated ordering id adds its movie again.
                    MovieEntity movieEntity = (MovieEntity) moviesById.get(new Long(((MovieEntity) orderedIterator.next()).getId()));
                    if (movieEntity != null) {
                        orderedMovies.add(movieEntity);
                    }
                }
                ArrayList remainingMovies = new ArrayList();
                Iterator remainingIterator = movies.iterator();
                while (remainingIterator.hasNext()) {
                    Object next = remainingIterator.next();
                    if (!orderedIds.contains(new Long(((MovieEntity) next).getId()))) {
                        remainingMovies.add(next);
                    }
                }
                // Example: movies with ids 1, 2, 3, 4 and ordering ids 3, 9, 1 give 3, 1, and then
                // the rest, 2, 4, in their original order.
                return CollectionsKt.plus((List) orderedMovies, remainingMovies);
            }
            default: {
                // Series from the ordering come first in that order, the remaining ones follow.
                ResultKt.throwOnFailure(obj);
                List order = (List) this.L$0;
                Iterable series = (Iterable) this.L$1;
                // Same steps as case 3 with SeriesEntity; a null ordering returns series
                // unchanged.
                if (order == null) {
                    return series;
                }
                int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(series, 10));
                if (capacity < 16) {
                    capacity = 16;
                }
                Map seriesById = new LinkedHashMap(capacity);
                Iterator seriesIterator = series.iterator();
                while (seriesIterator.hasNext()) {
                    Object next = seriesIterator.next();
                    seriesById.put(new Long(((SeriesEntity) next).getId()), next);
                }
                Set orderedIds = new HashSet(order.size());
                Iterator orderIterator = order.iterator();
                while (orderIterator.hasNext()) {
                    orderedIds.add(new Long(((SeriesEntity) orderIterator.next()).getId()));
                }
                Collection orderedSeries = new ArrayList();
                Iterator orderedIterator = order.iterator();
                while (orderedIterator.hasNext()) {
                    SeriesEntity seriesEntity = (SeriesEntity) seriesById.get(new Long(((SeriesEntity) orderedIterator.next()).getId()));
                    if (seriesEntity != null) {
                        orderedSeries.add(seriesEntity);
                    }
                }
                ArrayList remainingSeries = new ArrayList();
                Iterator remainingIterator = series.iterator();
                while (remainingIterator.hasNext()) {
                    Object next = remainingIterator.next();
                    if (!orderedIds.contains(new Long(((SeriesEntity) next).getId()))) {
                        remainingSeries.add(next);
                    }
                }
                // Example: series with ids 5, 6, 7 and ordering ids 7 give 7, then 5, 6.
                return CollectionsKt.plus((List) orderedSeries, remainingSeries);
            }
        }
    }
}
