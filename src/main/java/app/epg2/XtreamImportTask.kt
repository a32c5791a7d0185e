package app.epg2

import android.util.Log
import app.epg.EpgMappingLambda
import app.model.ImportRequest
import com.dalridor.R
import com.dalridor.data.local.entity.CategoryEntity
import com.dalridor.data.remote.XtreamCategory
import com.dalridor.data.remote.XtreamLiveStream
import com.dalridor.data.remote.XtreamSeries
import com.dalridor.data.remote.XtreamVodStream
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

/**
 * One Xtream import of a playlist (PlaylistImporter.importXtreamData's block): the categories, then the
 * live, VOD and series lists streamed into the database in chunks (EpgChannelBatchJob; a stream seen before keeps its
 * row id, rows of streams the server no longer lists are deleted), the episodes of each series,
 * then the provider's XMLTV guide. Progress goes from 3 to 100 through the importer's holder.
 */
internal class XtreamImportTask(
    private val playlistId: Long,
    private val importer: PlaylistImporter,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val onProgress: (ImportProgress) -> Unit,
    private val request: ImportRequest,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val emit: (ImportProgress) -> Unit = ProgressRelay(importer, onProgress, 1)
        try {
            importer.mutex.withLock { load(emit) }
        } finally {
            importer.importProgressHolder.setValue(null)
        }
    }

    private suspend fun load(emit: (ImportProgress) -> Unit) {
        val api = importer.createApiService(request.serverUrl)
        val user = request.username
        val pass = request.password
        emit(ImportProgress(importer.getLocalizedString(R.string.import_loading_channels), 3))

        // Categories: stored for the playlist, and category_id -> name for the mappers.
        val live = api.getLiveCategories(user, pass)
        val vod = api.getVodCategories(user, pass)
        val series = api.getSeriesCategories(user, pass)
        importer.seriesDao.closeCreatedAtByPlaylistId(playlistId)
        importer.seriesDao.insertAll(
            categories(live, "LIVE") + categories(vod, "MOVIE") + categories(series, "SERIES")
        )

        val channels = importer.channelDao.getStreamIdMappings(playlistId)
        val channelIds = channels.associate { it.streamId to it.id }
        val seenChannels = importer.streamItemsFromJson(
            "live", api.getLiveStreamsRaw(user, pass), adapter(XtreamLiveStream::class.java),
            mapper(EpgMappingLambda(channelIds, ref(names(live)), request, playlistId, 1)),
            EpgChannelBatchJob(importer, 1),
            onProgress = ImportProgressMapper(emit, importer, channelIds, 0),
        )
        importer.insertInChunks(channels.groupBy({ it.streamId }, { it.id }), seenChannels) {
            importer.channelDao.deleteChannelsByIds(cast(it))
        }

        val movies = importer.favoriteDao.getStreamIdMappings(playlistId)
        val movieIds = movies.associate { it.streamId to it.id }
        val seenMovies = importer.streamItemsFromJson(
            "vod", api.getVodStreamsRaw(user, pass), adapter(XtreamVodStream::class.java),
            mapper(MovieMapper(importer, movieIds, ref(names(vod)), request, playlistId)),
            EpgChannelBatchJob(importer, 5),
            onProgress = ImportProgressMapper(emit, importer, movieIds, 1),
        )
        importer.insertInChunks(movies.groupBy({ it.streamId }, { it.id }), seenMovies) {
            importer.favoriteDao.deleteMoviesByIds(cast(it))
        }

        val shows = importer.categoryDao.findSeriesIdsByPlaylist(playlistId)
        val showIds = shows.associate { it.seriesId to it.id }
        val seenShows = importer.streamItemsFromJson(
            "series", api.getSeriesRaw(user, pass), adapter(XtreamSeries::class.java),
            mapper(EpgMappingLambda(importer, showIds, ref(names(series)), playlistId, 2)),
            EpgChannelBatchJob(importer, 4),
            onProgress = ImportProgressMapper(emit, importer, showIds, 2),
        )
        importer.insertInChunks(shows.groupBy({ it.seriesId }, { it.id }), seenShows) {
            importer.categoryDao.deleteSeriesByIds(cast(it))
        }
        for (show in importer.categoryDao.findSeriesIdsByPlaylist(playlistId)) {
            SeriesSyncContinuation(importer, request, show.seriesId, show.id, playlistId).run()
        }

        // The guide is optional: a provider without xmltv.php keeps the imported catalogue.
        val playlist = importer.playlistDao.getPlaylistById(playlistId)
        if (playlist != null) {
            runCatching { importer.importXmltv(playlist) }
                .onFailure { Log.w(importer.tag, "XMLTV import failed: ${it.message}") }
            importer.playlistDao.upsertAdapter(playlist.copy(lastUpdated = System.currentTimeMillis()))
        }
        val total = seenChannels.size + seenMovies.size + seenShows.size
        emit(ImportProgress(importer.getLocalizedString(R.string.import_done_count, total), 100))
    }

    private fun categories(list: List<XtreamCategory>, type: String) = list.map {
        CategoryEntity(
            categoryId = it.categoryId?.toIntOrNull() ?: 0, name = it.categoryName.orEmpty(),
            contentType = type, parentId = it.parentId ?: 0, playlistId = playlistId,
        )
    }

    private fun names(list: List<XtreamCategory>) = list.associate { it.categoryId.orEmpty() to it.categoryName.orEmpty() }

    private fun ref(names: Map<String, String>) = Ref.ObjectRef<Map<String, String>>().apply { element = names }

    private fun adapter(type: Class<*>) = importer.moshi.adapter<Any>(type)

    @Suppress("UNCHECKED_CAST")
    private fun mapper(map: (Any?) -> Any?): (Any) -> Pair<Int, Any>? = { map(it) as Pair<Int, Any>? }

    @Suppress("UNCHECKED_CAST")
    private fun <T> cast(list: List<Any>) = list as List<T>
}
