/*
 * Immutable value offering the next episode: the EpisodeEntity and the series name, both checked
 * non-null, plus a poster URL that may be null. equals compares all three fields with
 * null-tolerant checks, so two prompts for the same episode and series but different posters are
 * unequal.
 */
package app.player;

import com.dalridor.data.local.entity.EpisodeEntity;

import app.animation.b1_2;
import kotlin.jvm.internal.Intrinsics;

public final class NextEpisodePrompt {
    public final EpisodeEntity next;
    public final String seriesName;
    public final String seriesPosterUrl;

    public NextEpisodePrompt(EpisodeEntity next, String seriesName, String seriesPosterUrl) {
        // next and seriesName throw on null here, while seriesPosterUrl is left unchecked so a
        // series without a poster can still be offered.
        Intrinsics.checkNotNullParameter(next, "next");
        Intrinsics.checkNotNullParameter(seriesName, "seriesName");
        this.next = next;
        this.seriesName = seriesName;
        this.seriesPosterUrl = seriesPosterUrl;
    }

    @Override // java.lang.Object
    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NextEpisodePrompt)) {
            return false;
        }
        NextEpisodePrompt nextEpisodePrompt = (NextEpisodePrompt) other;
        if (!Intrinsics.areEqual(this.next, nextEpisodePrompt.next)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.seriesName, nextEpisodePrompt.seriesName)) {
            return false;
        }
        return Intrinsics.areEqual(this.seriesPosterUrl, nextEpisodePrompt.seriesPosterUrl);
    }

    @Override // java.lang.Object
    public int hashCode() {
        int result = b1_2.b(this.next.hashCode() * 31, 31, this.seriesName);
        // A null poster URL adds 0 to the hash, consistent with equals treating two null posters
        // as equal.
        return (this.seriesPosterUrl == null ? 0 : this.seriesPosterUrl.hashCode()) + result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("NextEpisodePrompt(next=").append(this.next)
                .append(", seriesName=").append(this.seriesName)
                .append(", seriesPosterUrl=");
        return a3.q_2.k(builder, this.seriesPosterUrl, ")");
    }
}
