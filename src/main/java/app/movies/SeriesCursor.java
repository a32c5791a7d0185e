/*
 * Immutable key of a series id and name. Two keys are equal only when both the id and the name
 * match, and hashCode combines the two.
 */
package app.movies;

import kotlin.jvm.internal.Intrinsics;

public final class SeriesCursor {
    public final long id;
    public final String name;

    public SeriesCursor(long id, String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SeriesCursor)) {
            return false;
        }
        SeriesCursor seriesCursor = (SeriesCursor) other;
        if (this.id != seriesCursor.id) {
            return false;
        }
        return Intrinsics.areEqual(this.name, seriesCursor.name);
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the 64-bit id into an int. For id 1 and name "a" the result is 97 +
        // 1*31 = 128.
        int iHashCode = Long.hashCode(this.id);
        return this.name.hashCode() + (iHashCode * 31);
    }

    @Override
    public final String toString() {
        return "SeriesCursor(id=" + this.id + ", name=" + this.name + ")";
    }
}
