/*
 * Builds one episode card per index. It reads the episode from the captured list and derives a
 * progress fraction and a watched flag from the progress map. It attaches $modifier only to the
 * episode whose id equals $seriesId and picks the backdrop or cover image. It then reuses or
 * rebuilds the select and play actions and calls b_2.b with flags 0. LazyListContent creates it
 * with the same list whose size it reports, so each index falls within that list.
 */
package app.content;

import com.dalridor.data.local.entity.EpisodeEntity;
import com.dalridor.data.local.entity.SeriesEntity;
import com.dalridor.data.local.entity.WatchProgressEntity;

import java.util.List;
import java.util.Map;

import w0.p2_2;
import w0.u0_2;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

/**
 * Item content for an episode row, called once per index with the item scope, the index, the
 * composer and change flags; it always returns Unit.INSTANCE.
 */
public final class EpisodeListItem implements xd.p_2 {
    public final List $episodes;
    public final long $seriesId;
    public final p1.x_2 $modifier;
    public final String $posterUrl;
    public final SeriesEntity $series;
    public final k7.d0_2 $hostState;
    public final p2_2 $progressByEpisodeId;
    public final u0_2 $selectedEpisode;

    public EpisodeListItem(List episodes, long seriesId, p1.x_2 modifier, String posterUrl, SeriesEntity series,
            k7.d0_2 hostState, p2_2 progressByEpisodeId, u0_2 selectedEpisode) {
        this.$episodes = episodes;
        this.$seriesId = seriesId;
        this.$modifier = modifier;
        this.$posterUrl = posterUrl;
        this.$series = series;
        this.$hostState = hostState;
        this.$progressByEpisodeId = progressByEpisodeId;
        this.$selectedEpisode = selectedEpisode;
    }

    @Override
    public final Object l(Object o1, Object o2, Object o3, Object o4) {
        b0.c_2 itemScope = (b0.c_2) o1;
        int index = ((Number) o2).intValue();
        w0.p_2 composer = (w0.p_2) o3;
        int changed = ((Number) o4).intValue();
        int dirty;
        // Trace: with changed 0, composer.f(itemScope) gives dirty 4 when true and 2 when false.
        // If changed & 0x30 is also 0, composer.d(index) adds 32 or 16, so two false answers yield
        // 18.
        if ((changed & 6) == 0) {
            dirty = (composer.f(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.d(index) ? 32 : 16;
        }
        // watched starts true and is cleared unless a progress record exists with completed set.
        boolean watched = true;
        // Skip the item when nothing it depends on has changed.
        if (composer.T(dirty & 1, (dirty & 0x93) != 146)) {
            EpisodeEntity episode = (EpisodeEntity) $episodes.get(index);
            composer.c0(1937894354);
            // If the map has no entry for the episode id, progressEntity stays null, which gives
            // progress 0 and watched false.
            WatchProgressEntity progressEntity = (WatchProgressEntity) ((Map) $progressByEpisodeId.getValue()).get(episode.id);
            float progress = 0.0F;
            if (progressEntity != null) {
                long duration = progressEntity.duration;
                // A zero or negative duration keeps progress at 0, so the code never divides by
                // it. For position 30000 and duration 120000, the ratio 0.25 goes to y4.g_2.z with
                // bounds 0 and 1.
                if (duration > 0L) {
                    progress = y4.g_2.z((float) progressEntity.position / duration, 0.0F, 1.0F);
                }
            }
            if (progressEntity == null || !progressEntity.completed) {
                watched = false;
            }
            long episodeId = episode.id;
            long focusedId = $seriesId;
            k1.r_2 itemModifier = Modifier.Companion;
            // Only the matching episode gets the focus requester attached.
            if (episodeId == focusedId) {
                itemModifier = p1.d_2.k(itemModifier, $modifier);
            }
            SeriesEntity series = $series;
            String imageUrl = series.backdropUrl;
            // Only an empty backdropUrl falls back to coverUrl. A whitespace-only backdrop is
            // kept, unlike the isBlank test ActionRunnable uses for covers.
            if (imageUrl.length() == 0) {
                imageUrl = series.coverUrl;
            }
            composer.c0(62542199);
            boolean episodeChanged = composer.f(episode);
            Object selectCached = composer.Q();
            w0.e_2 empty = w0.l_2.a;
            // A new SelectEpisodeAction is built only when composer.f(episode) is true or
            // composer.Q() returns the w0.l_2.a marker, and it is then passed to composer.n0.
            // Otherwise the object returned by Q is reused.
            if (episodeChanged || selectCached == empty) {
                selectCached = new SelectEpisodeAction(episode, 0, $selectedEpisode);
                composer.n0(selectCached);
            }
            xd.a_2 selectEpisode = (xd.a_2) selectCached;
            composer.p(false);
            composer.c0(62545427);
            k7.d0_2 hostState = this.$hostState;
            // The checks are joined with | rather than ||, so composer.h and all three composer.f
            // calls run every time, in the same order, whatever the earlier answers were.
            boolean hostChanged = composer.h(hostState) | composer.f(episode);
            String posterUrl = this.$posterUrl;
            boolean inputsChanged = hostChanged | composer.f(posterUrl) | composer.f(series);
            Object playCached = composer.Q();
            if (inputsChanged || playCached == empty) {
                PlayEpisodeAction playAction = new PlayEpisodeAction(hostState, episode, posterUrl, series, 0);
                composer.n0(playAction);
                playCached = playAction;
            }
            xd.a_2 playEpisode = (xd.a_2) playCached;
            composer.p(false);
            android.support.v4.media.session.b_2.b(episode, this.$posterUrl, imageUrl, progress, watched, itemModifier, selectEpisode, playEpisode, composer, 0);
            // This closes the composer.c0 opened before the progress lookup; the two inner c0 and
            // p(false) pairs close before it.
            composer.p(false);
        } else {
            composer.W();
        }
        return Unit.INSTANCE;
    }
}
