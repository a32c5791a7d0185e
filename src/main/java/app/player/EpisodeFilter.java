/*
 * Predicate over EpisodeEntity values, measured against a fixed anchor episode. Mode 0 keeps every
 * episode whose id differs from the anchor's. Mode 1, and any other mode, keeps only episodes
 * ordered after the anchor, first by season and then by episode number.
 */
package app.player;

import com.dalridor.data.local.entity.EpisodeEntity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EpisodeFilter implements Function1 {
    public final int mode;
    public final EpisodeEntity anchor;

    public EpisodeFilter(EpisodeEntity anchor, int mode) {
        this.mode = mode;
        this.anchor = anchor;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0: {
                EpisodeEntity episode = (EpisodeEntity) obj;
                Intrinsics.checkNotNullParameter(episode, "it");
                return Boolean.valueOf(episode.getId() != this.anchor.getId());
            }
            case 1: {
                // Episodes that come after the anchor: later season, or same season and later episode
                EpisodeEntity episode = (EpisodeEntity) obj;
                Intrinsics.checkNotNullParameter(episode, "it");
                // Example with an anchor of season 2 episode 5: season 2 episode 6 and season 3
                // episode 1 give TRUE, while season 2 episode 5 and season 1 episode 9 give FALSE.
                if (episode.getSeason() <= this.anchor.getSeason() && (episode.getSeason() != this.anchor.getSeason() || episode.getEpisode() <= this.anchor.getEpisode())) {
                    return Boolean.FALSE;
                }
                return Boolean.TRUE;
            }
            // Same ordering test as mode 1 but without the checkNotNullParameter call, so a null
            // argument fails at getSeason instead.
            default: {
                EpisodeEntity episode = (EpisodeEntity) obj;
                if (episode.getSeason() <= this.anchor.getSeason() && (episode.getSeason() != this.anchor.getSeason() || episode.getEpisode() <= this.anchor.getEpisode())) {
                    return Boolean.FALSE;
                }
                return Boolean.TRUE;
            }
        }
    }
}
