/*
 * Runs a background job that exchanges programme-guide data with a remote service for each
 * playlist's channels within a 14-day window. doWork first checks its gates: one run per process,
 * no import in progress, the feature enabled, and at least one playlist. It then sorts channels
 * into two lists: those with too few local programmes go to lookup, and those whose window hash
 * differs from the last sent hash go to share. Lookup batches run first and merge the server's
 * answers into local programmes through applyLookupResponse. Share batches follow, and only
 * successful ones record the sent hash.
 */
package com.dalridor.data.work

import android.content.Context
import android.support.v4.media.session.b_2
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import app.mapper.toSync
import app.movies.CategoryDao
import app.movies.CatchupStreamSource
import app.movies.PlaylistStore
import app.movies.EpgProgramSpan as ProgramTimeRow
import app.movies.ShareStateDao
import app.prefs.AppPreferences
import app.graphics.ChannelHashing
import app.state2.DecrementingCounter
import app.state2.ValueHolder
import app.epg3.EpgRemoteDataSource
import app.epg3.RateLimitException
import com.dalridor.data.local.entity.ChannelEntity
import com.dalridor.data.local.entity.EpgProgramEntity
import com.dalridor.data.local.entity.EpgShareStateEntity
import com.dalridor.domain.epg.EpgLookupChannel
import com.dalridor.domain.epg.EpgLookupRequest
import com.dalridor.domain.epg.EpgLookupResponse
import com.dalridor.domain.epg.EpgSyncChannel
import com.dalridor.domain.epg.EpgSyncRequest
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.yield

/**
 * Built with its data sources alongside the WorkManager context and parameters. playerStateHolder
 * only feeds lookupDelay, and importProgressHolder is only read as a start gate.
 */
class AggregatorEpgWorker(
    appContext: Context,
    params: WorkerParameters,
    private val playlistDao: PlaylistStore,
    private val channelDao: CategoryDao,
    private val epgDao: CatchupStreamSource,
    private val shareStateDao: ShareStateDao,
    private val client: EpgRemoteDataSource,
    private val prefs: AppPreferences,
    private val playerStateHolder: DecrementingCounter,
    private val importProgressHolder: ValueHolder,
) : CoroutineWorker(appContext, params) {

    /**
     * Returns success when skipped or finished, and retry only while an import is in progress.
     * Per-batch network failures are logged and never fail the work.
     */
    override suspend fun doWork(): Result {
        // Un seul run à la fois dans ce process.
        if (!running.compareAndSet(false, true)) {
            // This exit happens before the try block, so it does not reset the flag owned by the
            // run already in progress.
            Log.w(TAG, "Another AggregatorEpgWorker instance already running — skip")
            return Result.success()
        }
        try {
            // Un import M3U est en cours : on diffère ce sync EPG.
            if (importProgressHolder.readOnlyFlow.value != null) {
                Log.d(TAG, "Import en cours — sync EPG reporté (retry)")
                // Any non-null value from the import holder counts as an import in progress. Retry
                // lets WorkManager reschedule the work, and the finally block still releases the
                // running flag.
                return Result.retry()
            }

            // Purge des chevauchements, best-effort : un échec n'interrompt pas le worker.
            runCatching { purgeOverlaps() }
                .onFailure { Log.w(TAG, "Overlap purge failed (retry next run): $it") }

            // The purge above runs even when the aggregator is disabled, because this check comes
            // after it.
            if (!prefs.overlayEnabledState.first()) {
                Log.d(TAG, "EPG aggregator disabled — skip")
                return Result.success()
            }

            val playlists = playlistDao.getPlaylists()
            if (playlists.isEmpty()) {
                Log.d(TAG, "No playlist — skip")
                return Result.success()
            }

            // The same device identifier goes into every lookup and sync request of this run.
            val deviceUuid = prefs.getOrCreateDeviceUuid()
            // now is fixed once, so every query, request and share-state timestamp in this run
            // uses the same instant.
            val now = System.currentTimeMillis()
            // Fenêtre de 14 jours.
            val horizon = now + 1_209_600_000L
            // Nombre minimal de programmes pour partager une chaîne.
            val minPrograms = 5

        // Phase 1 — Préparer sync & lookup
            val toShare = mutableListOf<Triple<ChannelEntity, Long, List<EpgProgramEntity>>>()
            // Each entry carries the playlist id with the channel, so lookup results can be
            // written back under the right playlist.
            val toLookup = mutableListOf<Pair<Long, ChannelEntity>>()

            for (p in playlists) {
                val playlistId = p.id
                val channels = channelDao.getChannelsForPlaylist(playlistId)
                for (c in channels) {
                    // Channels without a tvgId are skipped entirely: they are neither looked up
                    // nor shared.
                    if (c.tvgId.isBlank()) continue
                    val programs = epgDao.getProgramsForChannel(playlistId, c.tvgId, now, horizon)
                    // Channels with fewer than minPrograms programs in the window are neither
                    // hashed nor shared; they are queued for lookup instead.
                    if (programs.size < minPrograms) {
                        toLookup.add(Pair(playlistId, c))
                        continue
                    }
                    // The share list is built from programmes read before the lookup phase, so
                    // programmes inserted by this run's lookups can only be shared in a later run.
                    val hash = ChannelHashing.hashEpgWindow(programs)
                    // Ne repartage que si la grille a changé depuis le dernier envoi.
                    if (hash != shareStateDao.getLastSentHash(c.id)) {
                        toShare.add(Triple(c, playlistId, programs))
                    }
                }
            }
            Log.d(TAG, "to_share=${toShare.size} to_lookup=${toLookup.size} across ${playlists.size} playlist(s)")

        // Phase 2 — Lookup (avant le sync)
            val lookupTotal = toLookup.size
            var lookedUp = 0
            var rateLimited = false
            setProgress(workDataOf("phase" to "lookup", "done" to 0, "total" to lookupTotal))
            // Grouping by playlist keeps each request inside one playlist, which matches the
            // single playlistId that applyLookupResponse writes under.
            val byPlaylist = toLookup.groupBy { it.first }
            lookup@ for ((playlistId, targets) in byPlaylist) {
                // Example: 230 channels in one playlist make batches of 100, 100 and 30.
                for (batch in targets.chunked(100)) {
                    val channels = batch.map { it.second }
                    val req = EpgLookupRequest(
                        deviceUuid,
                        channels.map {
                            EpgLookupChannel(
                                it.name, it.tvgId.takeIf { id -> id.isNotBlank() },
                                b_2.g0(it), null
                            )
                        },
                        now, horizon,
                    )
                    // The second argument comes from lookupDelay, which is read again for each
                    // batch, so it follows the player state at send time.
                    val res = client.lookupEpg(req, lookupDelay())
                    // Responses are applied only on success. The channels list lets
                    // applyLookupResponse map results back by name.
                    res.onSuccess { applyLookupResponse(it, channels, playlistId, now) }
                    val ex = res.exceptionOrNull()
                    if (ex != null) {
                        if (ex is RateLimitException) {
                            Log.w(TAG, "lookup rate-limited, abort lookup phase")
                            rateLimited = true
                        } else {
                            Log.w(TAG, "lookup batch failed (skipped): $ex")
                        }
                    }
                    // The labelled break leaves both loops, so no further playlist is looked up
                    // and the rate-limited batch is not added to lookedUp. Other failed batches
                    // still count as done.
                    if (rateLimited) break@lookup
                    lookedUp += batch.size
                    setProgress(workDataOf("phase" to "lookup", "done" to lookedUp, "total" to lookupTotal))
                    // Pauses 2200 ms between lookup batches, skipped after the last one.
                    if (lookedUp < lookupTotal) delay(2200L)
                }
            }
            Log.d(TAG, "lookup done — $lookedUp/$lookupTotal" + if (rateLimited) " (rate-limited)" else "")

        // Phase 3 — Partage (après lookup)
            var batches = 0
            // A working copy consumed from the front, while toShare keeps the full count for
            // progress.
            val pending = toShare.toMutableList()
            setProgress(workDataOf("phase" to "share", "done" to 0, "total" to toShare.size))
            // Au plus 20 lots par run, chacun limité à 8000 programmes.
            while (pending.isNotEmpty() && batches < 20) {
                val batch = ArrayList<Triple<ChannelEntity, Long, List<EpgProgramEntity>>>()
                var programCount = 0
                while (pending.isNotEmpty()) {
                    val item = pending[0]
                    // An item is always taken while the batch is empty, so a single channel above
                    // 8000 programmes forms its own batch. Example: sizes 3000, 4000 and 2000 give
                    // a first batch of 7000, because adding 2000 would reach 9000; the 2000 starts
                    // the next batch.
                    if (programCount > 0 && programCount + item.third.size > 8000) break
                    pending.removeAt(0)
                    batch.add(item)
                    programCount += item.third.size
                }
                if (batch.isEmpty()) break
                // The hash sent in each channel is recomputed from the same programmes as in phase
                // 1, and the same value is stored below on success.
                val req = EpgSyncRequest(
                    deviceUuid,
                    batch.map { (ch, _, p) ->
                        EpgSyncChannel(
                            ch.name, ch.tvgId.takeIf { id -> id.isNotBlank() },
                            b_2.g0(ch), null, ch.logoUrl.ifBlank { ch.logoUrlFallback }, ChannelHashing.hashEpgWindow(p),
                            p.map { it.toSync() },
                        )
                    },
                )
                val sync = client.syncEpg(req)
                if (sync.isSuccess) {
                    Log.d(TAG, "sync batch $batches ok (${batch.size} channels, $programCount programs)")
                    // Marque les chaînes comme partagées avec le hash envoyé.
                    for ((ch, _, p) in batch) {
                        // The stored time is the run's start instant, not the moment this batch
                        // succeeded.
                        shareStateDao.upsert(EpgShareStateEntity(ch.id, ChannelHashing.hashEpgWindow(p), now))
                    }
                }
                val ex = sync.exceptionOrNull()
                if (ex != null) {
                    if (ex is RateLimitException) {
                        Log.w(TAG, "sync rate-limited at batch $batches, stop share phase")
                        // Clearing pending ends the outer loop and also makes the progress below
                        // report every channel as done.
                        pending.clear()
                    } else {
                        // Échec : on n'avance pas les share-states, ces chaînes seront re-tentées.
                        Log.w(TAG, "sync batch $batches failed (skipped, will retry next sync): $ex")
                    }
                }
                // Every attempted request counts, failed or not, so failures also use up the limit
                // of 20 batches.
                batches++
                setProgress(
                    workDataOf("phase" to "share", "done" to toShare.size - pending.size, "total" to toShare.size)
                )
                // Pauses 13000 ms between sync requests, skipped when the loop is about to end.
                if (pending.isNotEmpty() && batches < 20) delay(13000L)
            }

            Log.d(TAG, "share done — $batches batch(es)")
            // The last-run time is recorded even when batches failed or were rate-limited.
            prefs.setEpgAggregatorLastRun(now)
            // The finished progress reuses the lookup total for both done and total.
            setProgress(workDataOf("phase" to "finished", "done" to lookupTotal, "total" to lookupTotal))

            Log.d(TAG, "done — $batches share batch(es), $lookedUp lookups")
            return Result.success()
        } finally {
            // Releases the flag on every path after it was acquired, including the retry and skip
            // returns and thrown exceptions.
            running.set(false)
        }
    }

    /** Valeur passée au lookup : non nulle quand la lecture est active. */
    fun lookupDelay(): Long {
        // Only the loading flag is read, once per call, so a change during a batch takes effect on
        // the next batch.
        if (playerStateHolder.loading.value) {
            return 200000L
        }
        return 0L
    }

    /**
     * Applique la réponse du lookup : insère les programmes serveur manquants et complète
     * ou fusionne les programmes existants.
     */
    suspend fun applyLookupResponse(
        response: EpgLookupResponse,
        list: List<ChannelEntity>,
        l1: Long,
        l2: Long,
    ) {
        // Results are matched to channels by exact name against client_lookup_name. With duplicate
        // names the first channel wins, and results with no match or a blank tvgId are ignored.
        for (result in response.channels) {
            val channel = list.firstOrNull { it.name == result.client_lookup_name } ?: continue
            val tvgId = channel.tvgId.takeIf { it.isNotBlank() } ?: continue
            val programs = result.programs
            // The delete is called at most once per channel, and only when some returned programme
            // ends after l2. From doWork, l1 is the playlist id and l2 is the run's now.
            if (programs.any { it.end_time_ms > l2 }) {
                epgDao.deleteServerProgramsFrom(l1, tvgId, l2)
            }
            for (program in programs) {
                // Programmes ending at or before l2 are skipped, the same bound used by the delete
                // condition above.
                if (program.end_time_ms <= l2) continue
                // An existing row is found by playlist, tvgId and exact start time, so a programme
                // with a shifted start counts as new.
                val existing = epgDao.findProgram(l1, tvgId, program.start_time_ms)
                if (existing == null) {
                    // Null description, category and poster become empty strings, so later isBlank
                    // checks treat them as missing.
                    epgDao.insertProgram(
                        EpgProgramEntity(
                            0L, tvgId, program.title, program.description ?: "",
                            program.start_time_ms, program.end_time_ms, program.category ?: "",
                            program.poster_url ?: "", l1, "server",
                        )
                    )
                    continue
                }
                // The server never changes the title of a primary row.
                if (existing.source == "primary") {
                    // Programme principal : on ne complète que les champs vides.
                    var merged = existing
                    val description = program.description
                    if (existing.description.isBlank() && description != null && !description.isBlank()) {
                        merged = existing.copy(description = description)
                    }
                    // Each copy builds on merged, so several blank fields can be filled in one
                    // update.
                    if (existing.posterUrl.isBlank()) {
                        val icon = program.poster_url
                        if (icon != null && !icon.isBlank()) {
                            merged = merged.copy(posterUrl = icon)
                        }
                    }
                    if (existing.category.isBlank()) {
                        val category = program.category
                        if (category != null && !category.isBlank()) {
                            merged = merged.copy(category = category)
                        }
                    }
                    // Rows with nothing filled are not written.
                    if (merged == existing) continue
                    epgDao.updateProgram(merged)
                } else {
                    // For any other source the server wins on every non-blank field, and a blank
                    // or null server value keeps the existing one. Example: server title blank and
                    // description Foo, with existing title Bar, gives title Bar and description
                    // Foo.
                    val title = program.title.ifBlank { existing.title }
                    val description = program.description?.takeIf { !it.isBlank() } ?: existing.description
                    val category = program.category?.takeIf { !it.isBlank() } ?: existing.category
                    val icon = program.poster_url?.takeIf { !it.isBlank() } ?: existing.posterUrl
                    val merged = existing.copy(
                        title = title, description = description, category = category, posterUrl = icon,
                    )
                    if (merged == existing) continue
                    epgDao.updateProgram(merged)
                }
            }
        }
    }

    /**
     * Supprime, une seule fois, les programmes serveur qui se chevauchent sur une même chaîne,
     * en gardant celui dont l'id est le plus grand. Best-effort : ne bloque pas l'exécution du worker.
     */
    suspend fun purgeOverlaps() {
        // While the done flag stays set the purge is skipped. An exception before
        // markOverlapPurgeDone leaves the flag unset, so the next run repeats the purge.
        if (prefs.overlapPurgeDone.first()) return
        val pairs = epgDao.getServerProgramChannels()

        var deleted = 0
        for (pair in pairs) {
            val rows = epgDao.getServerProgramTimes(pair.playlistId, pair.channelId)
            if (rows.size > 1) {
                val toDelete = ArrayList<Long>()
                var previous: ProgramTimeRow? = null
                for (row in rows) {
                    // Each row is compared only with the last kept row, so the order returned by
                    // getServerProgramTimes decides which pairs count as overlapping.
                    if (previous != null && row.startTime < previous.endTime) {
                        // Example: kept A (id 5, ends 20), then B (id 3, starts 15) is deleted and
                        // A stays; then C (id 9, starts 18) deletes A, and C becomes the kept row.
                        if (row.id <= previous.id) {
                            toDelete.add(row.id)
                            continue
                        }
                        toDelete.add(previous.id)
                    }
                    previous = row
                }
                // Deletes at most 500 ids per call.
                for (chunk in toDelete.chunked(500)) {
                    epgDao.deleteProgramsByIds(chunk)
                    deleted += chunk.size
                }
            }
            // Yields after each channel, so a long purge lets other coroutines run and stops
            // promptly on cancellation.
            yield()
        }

        prefs.markOverlapPurgeDone()
        Log.i(TAG, "Overlap purge done — deleted $deleted server programs across ${pairs.size} channels")
    }

    /**
     * running lives here so every instance in the process shares one flag; it does nothing across
     * processes.
     */
    companion object {
        private const val TAG = "AggregatorEpg"

        /** Un seul run à la fois dans ce process. */
        val running = AtomicBoolean(false)
    }
}
