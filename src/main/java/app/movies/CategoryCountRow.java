/*
 * Immutable value pairing a group title with a count; equality, hashing and printing all use both
 * fields, so two rows with the same title and count behave as the same key in sets and maps.
 */
package app.movies;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryCountRow {
    public final int count;
    public final String groupTitle;

    /**
     * The title must be non-null because hashCode calls its hashCode directly; a null is rejected
     * with an exception before any field is set.
     */
    public CategoryCountRow(String groupTitle, int count) {
        Intrinsics.checkNotNullParameter(groupTitle, "groupTitle");
        this.groupTitle = groupTitle;
        this.count = count;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CategoryCountRow)) {
            return false;
        }
        CategoryCountRow categoryCountRow = (CategoryCountRow) obj;
        if (!Intrinsics.areEqual(this.groupTitle, categoryCountRow.groupTitle)) {
            return false;
        }
        if (this.count != categoryCountRow.count) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = this.groupTitle.hashCode();
        // The title hash times 31, plus the count: title "a" (hash 97) with count 3 gives 97*31+3
        // = 3010.
        return Integer.hashCode(this.count) + (i * 31);
    }

    @Override
    public final String toString() {
        return "CategoryCountRow(groupTitle=" + this.groupTitle + ", count=" + this.count + ")";
    }
}
