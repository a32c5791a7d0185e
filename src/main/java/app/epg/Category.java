/*
 * Wraps a category name as an EpgFilter value whose equality, hash and text form depend only on
 * that name.
 */
package app.epg;

import app.animation.b1_2;
import kotlin.jvm.internal.Intrinsics;

public final class Category extends EpgFilter {
    public final String name;

    public Category(String name) {
        // A null name is rejected here, so equals and hashCode can use the name without null
        // checks.
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Category)) {
            return false;
        }
        return Intrinsics.areEqual(this.name, ((Category) other).name);
    }

    @Override
    public final int hashCode() {
        // Matches equals: equal names give equal hashes, which hashed collections require.
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return b1_2.j("Category(name=", this.name, ")");
    }
}
