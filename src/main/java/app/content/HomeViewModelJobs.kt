package app.content

import com.dalridor.data.local.entity.EpisodeEntity
import com.dalridor.data.local.entity.FavoriteEntity
import com.dalridor.data.local.entity.WatchProgressEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** HomeViewModel's switch from the selected series id to seriesDetail: the series row, null without a selection. */
class SeriesDetailTransform(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val viewModel: HomeViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : (FlowCollector<Any?>, Any?, Continuation<Unit>) -> Any? {
    override fun invoke(collector: FlowCollector<Any?>, value: Any?, continuation: Continuation<Unit>): Any? =
        suspend { collector.emit((value as Long?)?.let { viewModel.seriesRepository.loadSeries(it) }) }
            .startCoroutineUninterceptedOrReturn(continuation)
}

/**
 * HomeViewModel's episodeList (the tree's rule: PlaylistCombineFunction case 0): the episode to resume from
 * the series' episodes and the episode progress by id: of the progress entries of these episodes that are
 * started (position above 0) and not watched, the one updated last (the first of equal ones); null when
 * there is none or either input is empty.
 */
class EpisodeProgressCombiner(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(episodes: Any?, progress: Any?): Any? {
        val list = episodes as List<EpisodeEntity>
        val byId = progress as Map<Long, WatchProgressEntity>
        if (list.isEmpty() || byId.isEmpty()) return null
        val ids = list.mapTo(HashSet()) { it.id }
        val last = byId.values.filter { it.contentId in ids && it.positionMs > 0 && !it.watched }.maxByOrNull { it.updatedAt }
            ?: return null
        return list.firstOrNull { it.id == last.contentId }
    }
}

/** HomeViewModel.startPlayback's task: the favourite toggle of an item, by the screen's favoriteState. */
class StartPlaybackTask(
    private val viewModel: HomeViewModel,
    private val contentId: Long,
    private val contentType: String,
    private val name: String,
    private val posterUrl: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val dao = viewModel.favoriteRepository.favoriteDao
        if (viewModel.favoriteState.value as Boolean) {
            dao.removeFavorite(contentId, contentType)
        } else {
            dao.addFavorite(FavoriteEntity(contentId, contentType, name, posterUrl))
        }
    }
}

/** SeriesEpisodeLoader's collectors into HomeViewModel: kind 3 the series' episodes (episodeSelection), 4 its favourite flag (favoriteState). */
class HomeFlowCollector(private val viewModel: HomeViewModel, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        (if (kind == 3) viewModel.episodeSelection else viewModel.favoriteState).value = value
    }
}
