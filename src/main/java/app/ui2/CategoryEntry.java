/*
 * Immutable value that pairs a name with a count. Equality, hashing and the text form all use both
 * fields, so two entries with the same name but different counts are not equal.
 */
package app.ui2;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryEntry {
    public final int count;
    public final String name;

    public CategoryEntry(String name, int count) {
        this.name = name;
        this.count = count;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CategoryEntry)) {
            return false;
        }
        CategoryEntry other = (CategoryEntry) obj;
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        return this.count == other.count;
    }

    public final int hashCode() {
        // Example: name "a" (hash 97) with count 5 gives 97 * 31 + 5 = 3012.
        return Integer.hashCode(this.count) + (this.name.hashCode() * 31);
    }

    public final String toString() {
        return "CategoryEntry(name=" + this.name + ", count=" + this.count + ")";
    }
}
