/*
 * Holds a loading flag and a list of hits, with equality over both fields. equals compares the
 * flag first, then hits with equals.
 */
package app.playback2;

import java.util.List;

/** Whether replay results are still loading, together with the replay hits. */
public final class ReplayLoad {
    public final boolean loading;
    /**
     * Typed as Object although the constructor takes a List. equals and hashCode call methods on
     * it directly, so it must not be null.
     */
    public final Object hits;

    public ReplayLoad(List hits, boolean loading) {
        this.loading = loading;
        this.hits = hits;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ReplayLoad)) return false;
        ReplayLoad other = (ReplayLoad) o;
        if (!(loading == other.loading)) return false;
        return hits.equals(other.hits);
    }

    @Override
    public final int hashCode() {
        // The result is Boolean.hashCode(loading) * 31 + hits.hashCode().
        int r = Boolean.hashCode(loading);
        r = r * 31;
        return hits.hashCode() + r;
    }

    @Override
    public final String toString() {
        return "ReplayLoad(loading=" + loading + ", hits=" + hits + ")";
    }
}
