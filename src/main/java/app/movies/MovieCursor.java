/*
 * Immutable pair of a numeric id and a non-null name, with value equality over both fields, so two
 * instances holding the same id and name compare equal and hash alike.
 */
package app.movies;

import kotlin.jvm.internal.Intrinsics;

public final class MovieCursor {
    public final long id;
    public final String name;

    public MovieCursor(long id, String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MovieCursor)) {
            return false;
        }
        MovieCursor movieCursor = (MovieCursor) obj;
        if (this.id != movieCursor.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, movieCursor.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the id's two 32-bit halves together; that result times 31, plus the
        // name hash, so id 5 with name "a" gives 5*31+97 = 252.
        int i = Long.hashCode(this.id);
        return this.name.hashCode() + (i * 31);
    }

    @Override
    public final String toString() {
        return "MovieCursor(id=" + this.id + ", name=" + this.name + ")";
    }
}
