/*
 * Immutable pairing of a name with a count; equality, hash code and text form are all derived from
 * both fields.
 */
package app.livetv;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryInfo {

    public final int count;

    public final String name;


    public CategoryInfo(String str, int i) {
        this.name = str;
        this.count = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CategoryInfo)) {
            return false;
        }
        CategoryInfo categoryInfo = (CategoryInfo) obj;
        return Intrinsics.areEqual(this.name, categoryInfo.name) && this.count == categoryInfo.count;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the name's hash plus the count's hash. For example, name "a" (hash
        // 97) and count 2 give 97 * 31 + 2 = 3009.
        return Integer.hashCode(this.count) + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "CategoryInfo(name=" + this.name + ", count=" + this.count + ")";
    }
}
