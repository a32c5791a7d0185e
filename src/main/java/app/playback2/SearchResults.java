/*
 * Holds four non-null lists, with equality over all four. isEmpty is true only when every list is
 * empty. equals compares the lists in channel, movie, series, replay order.
 */
package app.playback2;

import java.util.List;

import app.animation.Strings;

import kotlin.jvm.internal.Intrinsics;

/** All four result buckets for one query: channels, movies, series and replays. */
public final class SearchResults {
    public final List channels;
    public final List movies;
    public final List series;
    public final List replays;

    public SearchResults(List channels, List movies, List series, List replays) {
        // A null list throws here, so isEmpty, equals and hashCode can call list methods without
        // null checks.
        Intrinsics.checkNotNullParameter(channels, "channels");
        Intrinsics.checkNotNullParameter(movies, "movies");
        Intrinsics.checkNotNullParameter(series, "series");
        Intrinsics.checkNotNullParameter(replays, "replays");
        this.channels = channels;
        this.movies = movies;
        this.series = series;
        this.replays = replays;
    }

    /**
     * A single non-empty bucket makes this false, for example zero channels, movies and series but
     * one replay.
     */
    public final boolean isEmpty() {
        return channels.isEmpty() && movies.isEmpty() && series.isEmpty() && replays.isEmpty();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SearchResults)) return false;
        SearchResults other = (SearchResults) o;
        if (!Intrinsics.areEqual(channels, other.channels)) return false;
        if (!Intrinsics.areEqual(movies, other.movies)) return false;
        if (!Intrinsics.areEqual(series, other.series)) return false;
        return Intrinsics.areEqual(replays, other.replays);
    }

    @Override
    public final int hashCode() {
        int r = channels.hashCode();
        r = r * 31;
        // movies and series are folded in through Strings.combineHash with 31. Then
        // replays.hashCode() is added last, without a further multiply.
        r = Strings.combineHash(r, 31, movies);
        r = Strings.combineHash(r, 31, series);
        return replays.hashCode() + r;
    }

    @Override
    public final String toString() {
        return "SearchResults(channels=" + channels + ", movies=" + movies + ", series=" + series + ", replays=" + replays + ")";
    }
}
