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
 * HomeViewModel's episodeList: the series' episode to play from its episodes (in viewing order) and the
 * episode progress by id: the one watched last, or the next one once that is finished; the first episode
 * when none was started; null without episodes.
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
        val last = list.withIndex().filter { byId[it.value.id] != null }.maxByOrNull { byId[it.value.id]!!.updatedAt }
            ?: return list.firstOrNull()
        return if (byId[last.value.id]!!.watched) list.getOrNull(last.index + 1) ?: last.value else last.value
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
