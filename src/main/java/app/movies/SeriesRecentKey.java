/*
 * Value type pairing a series id with a nullable added-at time, compared on both fields.
 */
package app.movies;

import kotlin.jvm.internal.Intrinsics;

/** Key of a recent-series cursor row: the series id and its added-at time. */
public final class SeriesRecentKey {
    public final long id;
    public final Long addedAt;

    public SeriesRecentKey(long id, Long addedAt) {
        this.id = id;
        this.addedAt = addedAt;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SeriesRecentKey)) return false;
        SeriesRecentKey other = (SeriesRecentKey) o;
        if (this.id != other.id) return false;
        // areEqual treats two null addedAt values as equal, so keys with the same id and no time
        // match.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.addedAt, other.addedAt)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.id);
        // A null addedAt adds 0, which keeps hashCode consistent with equals.
        result = 31 * result + (this.addedAt == null ? 0 : this.addedAt.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "SeriesCursorRecent(id=" + this.id + ", addedAt=" + this.addedAt + ")";
    }
}
