/*
 * Holds the query string, the SearchResults for it and a replay-loading flag, with equality over
 * all three fields. The two-argument constructor builds an empty state: bit 0 of mask replaces
 * query with an empty string, results are four EmptyList buckets, and replaysLoading is false.
 */
package app.playback2;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

/** The search screen's state: the query the results answer, the results, and whether replays are loading. */
public final class SearchUiState {
    public final String query;
    public final SearchResults results;
    public final boolean replaysLoading;

    public SearchUiState(String forQuery, SearchResults results, boolean replaysLoading) {
        Intrinsics.checkNotNullParameter(forQuery, "forQuery");
        this.query = forQuery;
        this.results = results;
        this.replaysLoading = replaysLoading;
    }

    /**
     * Mask 1 gives query "" whatever was passed. Mask 0 keeps query, which must then be non-null,
     * or the check in the main constructor throws.
     */
    public SearchUiState(String query, int mask) {
        this((mask & 1) != 0 ? "" : query, new SearchResults(EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE), false);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SearchUiState)) return false;
        SearchUiState other = (SearchUiState) o;
        if (!Intrinsics.areEqual(query, other.query)) return false;
        if (!Intrinsics.areEqual(results, other.results)) return false;
        return replaysLoading == other.replaysLoading;
    }

    @Override
    public final int hashCode() {
        // The result is (query.hashCode() * 31 + results.hashCode()) * 31 +
        // Boolean.hashCode(replaysLoading). results must be non-null, because only forQuery is
        // checked.
        int r = query.hashCode();
        r = r * 31;
        r = (results.hashCode() + r) * 31;
        return Boolean.hashCode(replaysLoading) + r;
    }

    @Override
    public final String toString() {
        return "SearchUiState(forQuery=" + query + ", results=" + results + ", replaysLoading=" + replaysLoading + ")";
    }
}
