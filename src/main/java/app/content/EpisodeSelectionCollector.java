/*
 * A coroutine body that looks up the episode whose rowId equals episodeId in the list currently
 * held by episodes. If that episode's season differs from the current value of selectedSeason, it
 * writes the season into the repository's volumeState. create copies the four captured values into
 * a fresh instance bound to the given continuation, and invoke runs that copy's invokeSuspend with
 * Unit.
 */
package app.content;

import com.dalridor.data.local.entity.EpisodeEntity;

import java.util.Iterator;
import java.util.List;

import ug.a1_2;

import w0.p2_2;
import w0.u0_2;
import kotlin.Unit;
import kotlin.ResultKt;

public final class EpisodeSelectionCollector extends qd.i implements xd.n_2 {
    public final u0_2 episodes;
    public final p2_2 selectedSeason;
    public final ContentRepository repository;
    public final long episodeId;

    public EpisodeSelectionCollector(long j, ContentRepository contentRepository, u0_2 episodes, p2_2 selectedSeason, od.c_2 continuation) {
        super(2, continuation);
        this.episodeId = j;
        this.repository = contentRepository;
        this.episodes = episodes;
        this.selectedSeason = selectedSeason;
    }

    @Override
    public final od.c_2 create(Object obj, od.c_2 continuation) {
        return new EpisodeSelectionCollector(this.episodeId, this.repository, this.episodes, this.selectedSeason, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EpisodeSelectionCollector) create((rg.y_2) obj, (od.c_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        long j = this.episodeId;
        // Ids of zero or below skip the lookup, so no season is written for them.
        if (j > 0) {
            Iterator it = ((List) this.episodes.getValue()).iterator();
            Object found;
            // The linear scan keeps the first match, so later entries with a duplicate rowId are
            // ignored; if nothing matches, found stays null.
            while (true) {
                if (!it.hasNext()) {
                    found = null;
                    break;
                }
                Object next = it.next();
                if (((EpisodeEntity) next).rowId == j) {
                    found = next;
                    break;
                }
            }
            EpisodeEntity episodeEntity = (EpisodeEntity) found;
            // Only a found episode in another season triggers the write: with selectedSeason 1, an
            // episode in season 2 writes 2, while one in season 1 writes nothing.
            if (episodeEntity != null && ((Number) this.selectedSeason.getValue()).intValue() != episodeEntity.season) {
                a1_2 volumeState = this.repository.volumeState;
                Integer season = episodeEntity.season;
                volumeState.m(null, season);
            }
        }
        return Unit.INSTANCE;
    }
}
