/*
 * Derives next-episode suggestions for the continue-watching row from watched episode progress. It
 * groups watched episodes by series and takes the most recently updated one in each series as the
 * anchor. It then picks the earliest unwatched episode after that anchor and builds the entry
 * through the view model.
 */
package app.melnenia

import com.dalridor.data.local.entity.EpisodeEntity
import com.dalridor.data.local.entity.WatchProgressEntity

internal class ContinueWatchingCollector(
    private val viewModel: ContinueWatchingViewModel,
) {
    // Suggests the next unwatched episode for each series that has no entry in the row yet.
    suspend fun collect(
        progressList: List<WatchProgressEntity>,
        itemList: List<Pair<Long, ResumeItem>>,
    ): List<Pair<Long, ResumeItem>> {
        // Series already shown in the row are skipped, so a series gets at most one entry.
        val seriesIdsInRow = itemList.mapNotNull { it.second.seriesId }.toSet()
        val watchedEps = progressList.filter { it.watched }
        if (watchedEps.isEmpty()) return emptyList()
        // Any exception from the repositories turns the whole result into an empty list.
        return runCatching {
            // Later lookups use the episode rowId, so they match only when contentId equals it.
            val progressByEpisodeId = watchedEps.associateBy { it.contentId }
            val episodes = watchedEps.mapNotNull { progress ->
                viewModel.episodeRepository.findEpisode(progress.contentId)
            }
            val bySeries = episodes
                .filter { it.seriesInternalId > 0 && it.seriesInternalId !in seriesIdsInRow }
                .groupBy { it.seriesInternalId }

            bySeries.mapNotNull { (seriesId, watchedInSeries) ->
                val anchor = watchedInSeries.maxByOrNull { progressByEpisodeId[it.rowId]?.updatedAt ?: 0L }
                    ?: return@mapNotNull null
                val anchorProgress = progressByEpisodeId[anchor.rowId]
                val playlistId = anchor.playlistId
                val allInSeries = viewModel.episodeRepository.findEpisodesBySeries(seriesId, playlistId)
                val watchedIds = watchedInSeries.mapTo(HashSet()) { it.rowId }
                // Example: anchor S1E3, with S1E4 watched and S1E5 and S2E1 unwatched, gives S1E5.
                val next = allInSeries
                    .filter {
                        it.season > anchor.season ||
                            (it.season == anchor.season && it.episode > anchor.episode)
                    }
                    .filter { it.rowId !in watchedIds }
                    .minWithOrNull(compareBy<EpisodeEntity>({ e -> e.season }, { e -> e.episode }))
                    ?: return@mapNotNull null
                val item = viewModel.buildEpisodeItem(
                    next,
                    progress = 0f,
                    positionMs = 0L,
                ) ?: return@mapNotNull null
                Pair(anchorProgress?.updatedAt ?: 0L, item)
            }
        }.getOrDefault(emptyList())
    }
}
