/*
 * Runs as a WorkManager coroutine job. Unless an import is in progress, it fills search text table
 * by table. Then, if the overlay preference is on and the device UUID is not blank, it sends
 * movies and then series not yet in the chosen language to MetadataClient.lookupBatch in chunks of
 * 500, and hands each response to an upsert step inside a Room transaction. Movies must succeed
 * before series are tried, and an exception from either pass returns retry, while search-text
 * failures are only logged.
 */
package com.dalridor.data.work

import android.content.Context
import android.util.Log
import androidx.room.withTransaction
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.movies.CategoryDao
import app.movies.MovieDao
import app.movies.SeriesDao
import app.prefs.AppPreferences
import app.state2.ValueHolder
import app.sync2.MetadataBackfillLambda
import app.sync2.MetadataUpsertLambda
import com.dalridor.data.local.AppDatabase
import com.dalridor.data.remote.MetadataBatchItem
import com.dalridor.data.remote.MetadataBatchRequest
import com.dalridor.data.remote.MetadataBatchResponse
import com.dalridor.data.remote.MetadataClient
import kotlinx.coroutines.flow.first

/**
 * Remplit les searchText manquants, puis relocalise par lots les métadonnées
 * des films et séries via l'agrégateur quand il est activé.
 */
class MetadataBatchWorker(
    context: Context,
    params: WorkerParameters,
    private val client: MetadataClient,
    private val database: AppDatabase,
    val movieDao: MovieDao,
    val seriesDao: SeriesDao,
    val channelDao: CategoryDao,
    private val prefs: AppPreferences,
    private val importProgressHolder: ValueHolder,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        Log.i("MetadataBatchWorker", "doWork start")
        // A non-null value in the import progress holder means an import is running, so the job
        // asks to be retried rather than compete with it and touches nothing else.
        if (importProgressHolder.readOnlyFlow.value != null) {
            Log.i("MetadataBatchWorker", "import en cours — metadata batch reporté (retry)")
            return Result.retry()
        }

        // Runs before the aggregator checks, so search text is filled even when enrichment is
        // disabled or skipped; a failure here is logged and does not stop the run.
        runCatching { backfillSearchText() }.onFailure {
            Log.w("MetadataBatchWorker", "searchText backfill failed (retry next run)", it)
        }

        val enabled = prefs.overlayEnabledState.first()
        if (!enabled) {
            Log.i("MetadataBatchWorker", "aggregator disabled — skip")
            return Result.success()
        }
        // A blank UUID ends the run with success rather than retry, so WorkManager does not
        // reschedule the work for this reason.
        val uuid = prefs.getOrCreateDeviceUuid()
        if (uuid.isBlank()) {
            Log.i("MetadataBatchWorker", "no uuid — skip")
            return Result.success()
        }
        // The UUID serves both as the bearer credential and as the first field of each request.
        val token = "Bearer $uuid"
        // playlistId is the run's start time in milliseconds, the same value for every movie and
        // series chunk of this run.
        val playlistId = System.currentTimeMillis()
        val language = prefs.getLanguage2()

        // Movies and series have separate catch blocks, so a movie failure returns retry before
        // any series request is made.
        try {
            relocalizeMovies(playlistId, uuid, token, language)
        } catch (e: Exception) {
            Log.w("MetadataBatchWorker", "metadata batch worker failed", e)
            return Result.retry()
        }

        try {
            relocalizeSeries(playlistId, uuid, token, language)
        } catch (e: Exception) {
            Log.w("MetadataBatchWorker", "metadata batch worker failed", e)
            return Result.retry()
        }

        // This second pass after enrichment picks up any rows that still lack search text at this
        // point; its failure still leaves the result as success.
        runCatching { backfillSearchText() }.onFailure {
            Log.w("MetadataBatchWorker", "searchText backfill (post-enrich) failed", it)
        }
        Log.i("MetadataBatchWorker", "doWork done")
        return Result.success()
    }

    /**
     * Each loop loads up to 500 rows of one kind and processes them in one transaction, and it
     * ends only when the query returns nothing. Kind 0 is passed for movies, 1 for series and 2
     * for channels.
     */
    private suspend fun backfillSearchText() {
        while (true) {
            val batch = movieDao.loadMoviesMissingSearchText(500)
            if (batch.isEmpty()) break
            database.withTransaction { backfillSearchTextBatch(batch, 0) }
        }
        while (true) {
            val batch = seriesDao.loadSeriesMissingSearchText(500)
            if (batch.isEmpty()) break
            database.withTransaction { backfillSearchTextBatch(batch, 1) }
        }
        while (true) {
            val batch = channelDao.loadChannelsMissingSearchText(500)
            if (batch.isEmpty()) break
            database.withTransaction { backfillSearchTextBatch(batch, 2) }
        }
    }

    private suspend fun relocalizeMovies(
        playlistId: Long, uuid: String, token: String, language: String,
    ) {
        val rows = movieDao.loadMoviesNotInLanguage(language)
        Log.i("MetadataBatchWorker", "movies needing relocalize ($language): ${rows.size}")
        if (rows.isEmpty()) return
        val batches = ArrayList<com.dalridor.data.remote.MetadataBatchItem>(rows.size)
        for (r in rows) {
            // Ids are prefixed so movie and series items stay distinct, e.g. movie id 42 becomes
            // "m:42".
            batches.add(com.dalridor.data.remote.MetadataBatchItem(
                ext_id = "m:${r.id}",
                kind = "movie",
                tmdb_id = r.tmdbId,
                title = r.name,
                year = r.year,
            ))
        }
        enrichBatches(uuid, token, batches, playlistId, isMovie = true, language = language)
    }

    private suspend fun relocalizeSeries(
        playlistId: Long, uuid: String, token: String, language: String,
    ) {
        val rows = seriesDao.loadSeriesNotInLanguage(language)
        Log.i("MetadataBatchWorker", "series needing relocalize ($language): ${rows.size}")
        if (rows.isEmpty()) return
        val batches = ArrayList<com.dalridor.data.remote.MetadataBatchItem>(rows.size)
        for (s in rows) {
            // The year comes from the first four characters of releaseDate: "2019-05-03" gives
            // 2019, while a null or non-numeric date gives null.
            batches.add(com.dalridor.data.remote.MetadataBatchItem(
                ext_id = "s:${s.id}",
                kind = "tv",
                tmdb_id = s.tmdbId,
                title = s.name,
                year = s.releaseDate?.take(4)?.toIntOrNull(),
            ))
        }
        enrichBatches(uuid, token, batches, playlistId, isMovie = false, language = language)
    }

    private suspend fun enrichBatches(
        uuid: String,
        token: String,
        batches: ArrayList<com.dalridor.data.remote.MetadataBatchItem>,
        playlistId: Long,
        isMovie: Boolean,
        language: String,
    ) {
        // Chunks are sent in order, e.g. 1,200 rows give chunks of 500, 500 and 200, logged as 1/3
        // to 3/3. Each chunk commits in its own transaction, so an exception in a later chunk
        // leaves earlier chunks written and propagates to doWork.
        val chunks = batches.chunked(500)
        for ((i, chunk) in chunks.withIndex()) {
            Log.i("MetadataBatchWorker",
                "batch ${i + 1}/${chunks.size} size=${chunk.size} kind=${if (isMovie) "movie" else "tv"}")
            val resp = client.lookupBatch(
                token, MetadataBatchRequest(uuid, language, chunk)
            )
            Log.i("MetadataBatchWorker",
                "  resolved=${resp.results.size} unresolved=${resp.unresolved.size}")
            database.withTransaction {
                upsertBatch(resp, isMovie = isMovie, playlistId, language)
            }
        }
    }

    /**
     * Delegates to MetadataBackfillLambda, passing the rows, this worker and the kind code, and
     * invokes it at once.
     */
    private suspend fun backfillSearchTextBatch(items: List<*>, kind: Int) = MetadataBackfillLambda(items, this, kind)()

    /**
     * Delegates to MetadataUpsertLambda, passing the response, this worker, the movie/series flag,
     * the run's playlistId and the language.
     */
    private suspend fun upsertBatch(response: MetadataBatchResponse, isMovie: Boolean, playlistId: Long, language: String) =
        MetadataUpsertLambda(response, this, isMovie, playlistId, language)()
}
