/*
 * Holds what the home screen shows: one list of continue-watching String keys, five lists of Long
 * ids (recent, popular and top-rated movies, recent and top-rated series), and a savedAt stamp.
 * The seven-argument constructor rejects null lists and stores the references it is given. The
 * masked constructor and the six-list constructor both set savedAt to 0, which marks a snapshot
 * not saved yet. withSavedAt makes a copy that shares the same list objects and changes only the
 * stamp. isEmpty looks only at the lists, while equals and hashCode also cover savedAt, so two
 * snapshots with equal lists but different stamps are unequal yet both empty.
 */
package eb.home;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class HomeSnapshot {
    /**
     * A raw List that holds String keys, as the constructors type it; the other five lists hold
     * Long ids.
     */
    public final List continueWatchingKeys;
    public final List recentMovieIds;
    public final List popularMovieIds;
    public final List topRatedMovieIds;
    public final List recentSeriesIds;
    public final List topRatedSeriesIds;
    /**
     * Comes from the seven-argument constructor or from withSavedAt; the masked and six-list
     * constructors give 0.
     */
    public final long savedAt;

    // Each set bit in the mask replaces the matching list with the empty list.
    public HomeSnapshot(ArrayList<String> list, List<Long> list2, List<Long> list3, List<Long> list4, List<Long> list5, List<Long> list6, int i) {
        // Bit 1 maps to continueWatchingKeys and each doubling maps to the next list, up to bit 32
        // for topRatedSeriesIds. For example, mask 5 empties continueWatchingKeys and
        // popularMovieIds and keeps the other four arguments. Those kept arguments must be
        // non-null, or the null checks in the delegated constructor fail.
        this((i & 1) != 0 ? EmptyList.INSTANCE : list, (i & 2) != 0 ? EmptyList.INSTANCE : list2, (i & 4) != 0 ? EmptyList.INSTANCE : list3, (i & 8) != 0 ? EmptyList.INSTANCE : list4, (i & 16) != 0 ? EmptyList.INSTANCE : list5, (i & 32) != 0 ? EmptyList.INSTANCE : list6, 0L);
    }

    /**
     * Fails on the first null list, in parameter order, and then stores the six references without
     * copying them.
     */
    public HomeSnapshot(List<String> list, List<Long> list2, List<Long> list3, List<Long> list4, List<Long> list5, List<Long> list6, long j) {
        Intrinsics.checkNotNullParameter(list, "continueWatchingKeys");
        Intrinsics.checkNotNullParameter(list2, "recentMovieIds");
        Intrinsics.checkNotNullParameter(list3, "popularMovieIds");
        Intrinsics.checkNotNullParameter(list4, "topRatedMovieIds");
        Intrinsics.checkNotNullParameter(list5, "recentSeriesIds");
        Intrinsics.checkNotNullParameter(list6, "topRatedSeriesIds");
        this.continueWatchingKeys = list;
        this.recentMovieIds = list2;
        this.popularMovieIds = list3;
        this.topRatedMovieIds = list4;
        this.recentSeriesIds = list5;
        this.topRatedSeriesIds = list6;
        this.savedAt = j;
    }

    /**
     * Static copy helper. It reads the six list references from snapshot, checks them again for
     * null and builds a new snapshot with only savedAt replaced. A null snapshot fails at the
     * first field read.
     */
    public static HomeSnapshot withSavedAt(HomeSnapshot snapshot, long savedAt) {
        List continueWatchingKeys = snapshot.continueWatchingKeys;
        List recentMovieIds = snapshot.recentMovieIds;
        List popularMovieIds = snapshot.popularMovieIds;
        List topRatedMovieIds = snapshot.topRatedMovieIds;
        List recentSeriesIds = snapshot.recentSeriesIds;
        List topRatedSeriesIds = snapshot.topRatedSeriesIds;
        Intrinsics.checkNotNullParameter(continueWatchingKeys, "continueWatchingKeys");
        Intrinsics.checkNotNullParameter(recentMovieIds, "recentMovieIds");
        Intrinsics.checkNotNullParameter(popularMovieIds, "popularMovieIds");
        Intrinsics.checkNotNullParameter(topRatedMovieIds, "topRatedMovieIds");
        Intrinsics.checkNotNullParameter(recentSeriesIds, "recentSeriesIds");
        Intrinsics.checkNotNullParameter(topRatedSeriesIds, "topRatedSeriesIds");
        return new HomeSnapshot(continueWatchingKeys, recentMovieIds, popularMovieIds, topRatedMovieIds, recentSeriesIds, topRatedSeriesIds, savedAt);
    }

    /**
     * True only when all six lists are empty. savedAt is not checked, so a saved snapshot with no
     * ids still counts as empty.
     */
    public final boolean isEmpty() {
        return this.continueWatchingKeys.isEmpty() && this.recentMovieIds.isEmpty() && this.popularMovieIds.isEmpty() && this.topRatedMovieIds.isEmpty() && this.recentSeriesIds.isEmpty() && this.topRatedSeriesIds.isEmpty();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeSnapshot)) {
            return false;
        }
        HomeSnapshot homeSnapshot = (HomeSnapshot) obj;
        // Lists are compared element by element in order through their equals, and then savedAt
        // must match exactly.
        if (!Intrinsics.areEqual(this.continueWatchingKeys, homeSnapshot.continueWatchingKeys) || !Intrinsics.areEqual(this.recentMovieIds, homeSnapshot.recentMovieIds) || !Intrinsics.areEqual(this.popularMovieIds, homeSnapshot.popularMovieIds) || !Intrinsics.areEqual(this.topRatedMovieIds, homeSnapshot.topRatedMovieIds) || !Intrinsics.areEqual(this.recentSeriesIds, homeSnapshot.recentSeriesIds) || !Intrinsics.areEqual(this.topRatedSeriesIds, homeSnapshot.topRatedSeriesIds) || this.savedAt != homeSnapshot.savedAt) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the six list hashes in field order with multiplier 31, multiplies the result by 31
        // once more and adds the hash of savedAt. This keeps it consistent with equals.
        return Long.hashCode(this.savedAt) + ((((((this.continueWatchingKeys.hashCode() * 31 + this.recentMovieIds.hashCode()) * 31 + this.popularMovieIds.hashCode()) * 31 + this.topRatedMovieIds.hashCode()) * 31 + this.recentSeriesIds.hashCode()) * 31 + this.topRatedSeriesIds.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Data(continueWatchingKeys=");
        sb.append(this.continueWatchingKeys);
        sb.append(", recentMovieIds=");
        sb.append(this.recentMovieIds);
        sb.append(", popularMovieIds=");
        sb.append(this.popularMovieIds);
        sb.append(", topRatedMovieIds=");
        sb.append(this.topRatedMovieIds);
        sb.append(", recentSeriesIds=");
        sb.append(this.recentSeriesIds);
        sb.append(", topRatedSeriesIds=");
        sb.append(this.topRatedSeriesIds);
        sb.append(", savedAt=");
        return sb.append(this.savedAt).append(")").toString();
    }

    /** A snapshot not saved yet (savedAt 0). */
    public HomeSnapshot(List<String> continueWatchingKeys, List<Long> recentMovieIds, List<Long> popularMovieIds, List<Long> topRatedMovieIds, List<Long> recentSeriesIds, List<Long> topRatedSeriesIds) {
        this(continueWatchingKeys, recentMovieIds, popularMovieIds, topRatedMovieIds, recentSeriesIds, topRatedSeriesIds, 0L);
    }
}
