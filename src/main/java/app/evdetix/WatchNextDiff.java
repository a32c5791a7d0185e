/*
 * Value pair of an add list and a remove list. Equality compares both lists with equals, and the
 * hash is 31 times the add hash plus the remove hash.
 */
package app.evdetix;

import java.util.ArrayList;
import java.util.List;

/** Diff result for watch next sync: items to add and items to remove. */
public final class WatchNextDiff {
    public final ArrayList toAdd;
    public final List toRemove;

    public WatchNextDiff(final ArrayList toAdd, final List toRemove) {
        this.toAdd = toAdd;
        this.toRemove = toRemove;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WatchNextDiff)) {
            return false;
        }
        final WatchNextDiff watchNextDiff = (WatchNextDiff)o;
        // List equality is order-sensitive, so the same items in another order make a different
        // diff.
        return this.toAdd.equals(watchNextDiff.toAdd) && this.toRemove.equals(watchNextDiff.toRemove);
    }

    @Override
    public int hashCode() {
        return this.toRemove.hashCode() + this.toAdd.hashCode() * 31;
    }

    @Override
    public String toString() {
        return "WatchNextDiff(toAdd=" + this.toAdd + ", toRemove=" + this.toRemove + ")";
    }
}
