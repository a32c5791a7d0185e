/*
 * Immutable pair of an id and an optional addedAt value, with value equality over both fields.
 */
package app.movies;

import kotlin.jvm.internal.Intrinsics;

public final class MovieCursorRecent {
    /**
     * May be null; equality treats two nulls as equal and a null as different from any number.
     */
    public final Long addedAt;
    public final long id;

    public MovieCursorRecent(long id, Long addedAt) {
        this.id = id;
        this.addedAt = addedAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MovieCursorRecent)) {
            return false;
        }
        MovieCursorRecent movieCursorRecent = (MovieCursorRecent) obj;
        if (this.id != movieCursorRecent.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.addedAt, movieCursorRecent.addedAt)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = Long.hashCode(this.id) * 31;
        Long value = this.addedAt;
        // A null addedAt adds 0, so id 2 with no addedAt hashes to 2*31+0 = 62, the same as id 2
        // with addedAt 0L, whose Long hash is also 0; equals still tells the two apart.
        return i + (value == null ? 0 : value.hashCode());
    }

    @Override
    public final String toString() {
        return "MovieCursorRecent(id=" + this.id + ", addedAt=" + this.addedAt + ")";
    }
}
