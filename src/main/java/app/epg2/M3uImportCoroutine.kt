/*
 * Imports an M3U playlist into the local database and reports progress through a callback. invoke
 * downloads the stream, loads existing rows that lack a stream id (keyed by URL) and the existing
 * episode ids, then collects the parsed item flow with PlaylistItemCollector. The collector fills
 * three entity batches and two group sets, and keeps an item count in a shared IntRef. Leftover
 * batches are then inserted, and if any items were counted, PlaylistBatchSaveJob runs in one
 * transaction over the same maps and sets. Cleanup in finally clears the progress holder and
 * schedules a channel refresh.
 */
package app.epg2

import android.os.Build
import androidx.room.withTransaction
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import app.model.ImportRequest
import app.playlist2.parse
import com.dalridor.R
import com.dalridor.data.local.entity.ChannelEntity
import com.dalridor.data.local.entity.EpisodeEntity
import com.dalridor.data.local.entity.MovieEntity
import com.dalridor.data.tvprovider.worker.ChannelsRefreshWorker
import java.util.concurrent.TimeUnit
import java.util.HashSet
import kotlin.jvm.internal.Ref

class M3uImportCoroutine(
    private val importer: PlaylistImporter,
    private val playlistId: Long,
    private val request: ImportRequest,
    private val progressCallback: (ImportProgress) -> Unit,
) {

    suspend operator fun invoke() {
        val tag = importer.tag
        val context = importer.context
        // All progress goes through this ProgressRelay rather than the raw callback. The same emit
        // is passed to the collector, so parse-time updates share the path of the 0, 2, 92 and 100
        // steps emitted here.
        val emit: (ImportProgress) -> Unit = ProgressRelay(importer, progressCallback, 0)
        val playlistDao = importer.playlistDao
        val channelDao = importer.channelDao
        val vodDao = importer.favoriteDao
        val episodesDao = importer.trackDao
        try {
            emit(ImportProgress(importer.getLocalizedString(R.string.import_downloading_playlist), 0))
            android.util.Log.i(
                tag,
                "M3U import START playlist=$playlistId, heap=${importer.usedHeapMb()}MB",
            )

            val stream = importer.m3uDownloader.download(request.serverUrl)

            // Existing rows without a stream id, keyed by stream URL.
            val channelIdByUrl = channelDao.getStreamUrlsWithoutStreamId(playlistId)
                .associate { it.streamUrl to it.id }
            val movieIdByUrl = vodDao.getStreamUrlsWithoutStreamId(playlistId)
                .associate { it.streamUrl to it.id }
            // These ids, like both URL maps, are handed to both the collector and the save job, so
            // each sees the same snapshot taken before parsing.
            val existingEpisodeIds = episodesDao.episodeIds(playlistId)

            // The collector appends to these lists while parsing. Whatever is still in them when
            // the flow completes is inserted by the checks below.
            val channelBatch = ArrayList<ChannelEntity>(500)
            val movieBatch = ArrayList<MovieEntity>(500)
            val episodeBatch = ArrayList<EpisodeEntity>(500)
            val seenGroups = HashSet<String>()
            val seenMovieGroups = HashSet<String>()
            val counter = Ref.IntRef()

            emit(ImportProgress(importer.getLocalizedString(R.string.import_parsing), 2))

            // Items are handled one at a time as the flow emits them. The total is the count
            // PlaylistItemCollector keeps in counter.
            importer.m3uParser.parse(stream)
                .collect(
                    PlaylistItemCollector(importer, counter,
                        seenGroups,
                        channelBatch,
                        channelIdByUrl,
                        playlistId,
                        seenMovieGroups,
                        movieBatch,
                        movieIdByUrl,
                        episodeBatch,
                        existingEpisodeIds,
                        emit,
                    )
                )
            // This is read only after collect returns, once the collector has finished
            // incrementing the counter for every item.
            val total = counter.element
            // Insert what is left in the batches after parsing.
            if (channelBatch.isNotEmpty()) {
                channelDao.insertAll(channelBatch)
            }
            if (movieBatch.isNotEmpty()) {
                vodDao.insertAll(movieBatch)
            }
            if (episodeBatch.isNotEmpty()) {
                episodesDao.insertAll(episodeBatch)
            }
            emit(ImportProgress(importer.getLocalizedString(R.string.import_grouping_series), 92))
            // With a count of zero the save job is skipped and the existing data is kept.
            // Enrichment and the lastUpdated stamp below still run.
            if (total <= 0) {
                emit(ImportProgress(importer.getLocalizedString(R.string.import_no_data_cache_kept), 92))
            } else {
                // Running the save job inside withTransaction makes its writes commit together or
                // roll back together if it throws.
                importer.database.withTransaction {
                    PlaylistBatchSaveJob(
                        channelIdByUrl,
                        movieIdByUrl,
                        existingEpisodeIds, importer,
                        playlistId,
                        seenGroups,
                        seenMovieGroups,
                    ).invoke()
                }
            }
            importer.iptvOrgCatalog.launchEnrichment(playlistId)
            // The timestamp is written only when the playlist row exists. A missing row is skipped
            // silently.
            playlistDao.getPlaylistById(playlistId)?.let {
                playlistDao.upsertAdapter(it.copy(lastUpdated = System.currentTimeMillis()))
            }
            android.util.Log.i(
                tag,
                "M3U import DONE playlist=$playlistId total=$total, heap=${importer.usedHeapMb()}MB",
            )
            emit(
                ImportProgress(
                    importer.getLocalizedString(R.string.import_done_count, total),
                    100,
                ),
            )
        } finally {
            // Runs after both a finished and a failed import.
            importer.importProgressHolder.setValue(null)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val work = OneTimeWorkRequestBuilder<ChannelsRefreshWorker>()
                    .setInitialDelay(3, TimeUnit.SECONDS)
                    .build()
                // The unique name with REPLACE means an import finishing while a refresh is still
                // pending replaces that request. Only the newest 3-second delayed refresh remains
                // queued.
                WorkManager.getInstance(context).enqueueUniqueWork(
                    "tvprovider-refresh-once",
                    androidx.work.ExistingWorkPolicy.REPLACE,
                    work,
                )
            }
        }
    }
}
