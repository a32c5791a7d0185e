/*
 * Derives one value from a pair of flow values, with kind choosing the rule. Kind 0 reorders a
 * list of CategoryInfo by a list of names. Kind 1 passes Boolean.TRUE to the captured
 * ContinueWatchingViewModel's loaded holder and turns two hit lists into one sorted list of
 * ResumeItem. Any other kind builds a SearchUiState from media results and a ReplayLoad. invoke
 * creates a fresh instance, stores the two values in first and second, and runs invokeSuspend
 * once, which reads them back.
 */
package app.livetv;

import android.util.Log;
import app.melnenia.ContinueWatchingViewModel;
import app.melnenia.ResumeItem;
import app.playback2.ReplayLoad;
import app.playback2.SearchResults;
import app.playback2.SearchUiState;
import app.sorting.ChannelSortKey;
import app.text.StringBuilders;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import ug.a1_2;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class CategoryCombineCollector extends SuspendLambda implements Function3 {
    /**
     * Chooses the branch in both invoke and invokeSuspend: 0, 1, or any other value. It must match
     * the type of captured, because both methods cast captured by kind.
     */
    public final int kind;
    /**
     * Per-call input written by invoke just before invokeSuspend runs. invoke therefore builds a
     * new instance for each call rather than reusing this one.
     */
    public Object first;
    public Object second;
    /**
     * Cast to LiveTvViewModel for kind 0, ContinueWatchingViewModel for kind 1 and String
     * otherwise. The kind 0 branch of invokeSuspend never reads it.
     */
    public final Object captured;

    public CategoryCombineCollector(int i, Object captured, Continuation continuation) {
        // Arity 3 matches Function3: the two combined values plus the continuation.
        super(3, continuation);
        this.kind = i;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object firstValue, Object secondValue, Object continuation) {
        switch (kind) {
            case 0: {
                CategoryCombineCollector categoriesCollector = new CategoryCombineCollector(0, (LiveTvViewModel) captured, (Continuation) continuation);
                categoriesCollector.first = (List) firstValue;
                categoriesCollector.second = (List) secondValue;
                return categoriesCollector.invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                CategoryCombineCollector continueWatchingCollector = new CategoryCombineCollector(1, (ContinueWatchingViewModel) captured, (Continuation) continuation);
                continueWatchingCollector.first = (List) firstValue;
                continueWatchingCollector.second = (List) secondValue;
                return continueWatchingCollector.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                CategoryCombineCollector searchCollector = new CategoryCombineCollector(2, (String) captured, (Continuation) continuation);
                searchCollector.first = (kd.p_2) firstValue;
                searchCollector.second = (ReplayLoad) secondValue;
                return searchCollector.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        switch (kind) {
            case 0: {
                ResultKt.throwOnFailure(p0);
                List allCats = (List) this.first;
                List ordered = (List) this.second;
                List result;
                // With no saved order, the incoming category list is returned as is, without
                // copying.
                if (ordered.isEmpty()) {
                    result = allCats;
                } else {
                    // Put the ordered categories first, then the remaining ones
                    int h0 = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(allCats, 10));
                    // The map capacity never drops below 16, even for a short or empty category
                    // list.
                    if (h0 < 16) {
                        h0 = 16;
                    }
                    // Maps each category name to its CategoryInfo. If two entries share a name,
                    // the later one replaces the earlier in this lookup.
                    LinkedHashMap linkedHashMap = new LinkedHashMap(h0);
                    Iterator allIterator = allCats.iterator();
                    while (allIterator.hasNext()) {
                        Object element = allIterator.next();
                        CategoryInfo info = (CategoryInfo) element;
                        linkedHashMap.put(info.name, element);
                    }
                    ArrayList available = new ArrayList();
                    Iterator orderedIterator = ordered.iterator();
                    while (orderedIterator.hasNext()) {
                        // Names with no matching category are skipped. A name listed twice in the
                        // order adds the same category twice.
                        String str = (String) orderedIterator.next();
                        CategoryInfo categoryInfo = (CategoryInfo) linkedHashMap.get(str);
                        if (categoryInfo != null) {
                            available.add(categoryInfo);
                        }
                    }
                    // Holds the ordered names so that the second pass can keep only categories not
                    // already placed.
                    Set previous = CollectionsKt.toSet(ordered);
                    ArrayList arrayList = new ArrayList();
                    Iterator restIterator = allCats.iterator();
                    while (restIterator.hasNext()) {
                        Object element2 = restIterator.next();
                        CategoryInfo info2 = (CategoryInfo) element2;
                        if (!previous.contains(info2.name)) {
                            arrayList.add(element2);
                        }
                    }
                    // Example: categories [A, B, C] with order [C, X, A] give placed [C, A] (X has
                    // no match) and rest [B], so the result is [C, A, B].
                    result = CollectionsKt.plus(available, arrayList);
                }
                // Logs the result size and the wall-clock time in milliseconds under the
                // LiveTvDiag tag on every emission.
                Log.d("LiveTvDiag", "categoriesWithCount combine emit size=" + result.size() + " t=" + System.currentTimeMillis());
                return result;
            }
            case 1: {
                ResultKt.throwOnFailure(p0);
                List movieHits = (List) this.first;
                List seriesHits = (List) this.second;
                a1_2 loaded = ((ContinueWatchingViewModel) captured).loaded;
                Boolean valueOf = Boolean.TRUE;
                loaded.getClass();
                // loaded.m is called with Boolean.TRUE before the lists are merged, so it runs
                // even when both lists are empty.
                loaded.m(null, valueOf);
                // Movie hits come before series hits in the concatenation, which is passed with
                // ChannelSortKey(7) to ld.r_2.a1. Each element that comes back is a kd.j_2 whose o
                // field is taken as the ResumeItem.
                Iterable mergedMedia = ld.r_2.a1(CollectionsKt.plus(movieHits, seriesHits), new ChannelSortKey(7));
                ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(mergedMedia, 10));
                Iterator iterator = mergedMedia.iterator();
                while (iterator.hasNext()) {
                    kd.j_2 pair = (kd.j_2) iterator.next();
                    items.add((ResumeItem) pair.o);
                }
                return items;
            }
            default: {
                ResultKt.throwOnFailure(p0);
                kd.p_2 mediaResults = (kd.p_2) this.first;
                ReplayLoad replaysState = (ReplayLoad) this.second;
                // The four list sizes and the loading flag are read here only for the SearchDiag
                // log line.
                int i = ((List) mediaResults.n).size();
                List movies = (List) mediaResults.o;
                int j = movies.size();
                List series = (List) mediaResults.p;
                int k3 = series.size();
                int l = ((List) replaysState.replays).size();
                boolean m = replaysState.loading;
                Log.d("SearchDiag", StringBuilders.concat("  emit ch=", i, " mv=", j, " sr=").append(k3).append(" rp=").append(l).append(" rpLoading=").append(m).toString());
                // The captured query string is carried unchanged into the state. Channels, movies,
                // series and replays go into SearchResults in that order, and the replay loading
                // flag becomes the third argument.
                return new SearchUiState((String) captured, new SearchResults((List) mediaResults.n, movies, series, (List) replaysState.replays), m);
            }
        }
    }
}
