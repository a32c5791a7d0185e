/*
 * Packs nine suspend bodies into one callable object that can be handed straight to launch, with
 * an integer kind choosing the body and three untyped slots carrying its inputs. Each constructor
 * fixes how its arguments land in payload, id and scope, and invoke casts those slots back to the
 * types the chosen body expects, so a kind and its slot layout must match. The bodies reach into
 * view models, repositories and a playback controller and update their state holders. Most of them
 * end quietly when a row or precondition is missing.
 */
package app.content

import android.util.Log
import app.epg2.AdminMessageRepository
import app.epg2.ChannelEnricher
import app.featured.HomeViewModel
import app.featured.MediaKind
import app.movies.ChannelMapper
import app.util.compat.EntityMappers
import com.dalridor.data.local.entity.ChannelEntity
import h3.l_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import playback.LiveChannel
import playback.LivePlaybackController
import app.animation.v0_2
import app.animation.x0_2
import xtream.XtreamAccount

/**
 * Coroutine bodies launched by several screens and repositories; [kind] selects which one runs.
 */
class IptvTaskContinuation private constructor(
    val kind: Int,
    val payload: Any?,
    val id: Long,
    var scope: Any?
) : suspend (CoroutineScope) -> Unit {

    /**
     * Kind 7 puts the controller in payload and the channel id in id, and leaves scope null.
     */
    constructor(channelId: Long, controller: LivePlaybackController) : this(7, controller, channelId, null)

    /**
     * Kind 5 puts the delay in id, the channel in payload and the controller in scope, which
     * differs from the kind 7 layout.
     */
    constructor(delayMillis: Long, controller: LivePlaybackController, channel: LiveChannel) :
        this(5, channel, delayMillis, controller)

    /**
     * Generic form for bodies that need one object and one number; the caller passes kind, so it
     * must pick one whose casts fit target.
     */
    constructor(target: Any?, value: Long, kind: Int) : this(kind, target, value, null)

    /**
     * Like the generic form, but with a second object in scope, as kinds 2 and 6 need: a media
     * kind or a controller.
     */
    constructor(extra: Any?, target: Any?, value: Long, kind: Int) : this(kind, target, value, extra)

    /**
     * Kind 8 puts the animator in payload, the holder in scope and the target value in id.
     */
    constructor(holder: v0_2, target: Long, animator: x0_2) : this(8, animator, target, holder)

    /**
     * Any kind outside 0 to 7 falls to the animation body, and a slot holding the wrong type fails
     * here with a ClassCastException.
     */
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        when (kind) {
            0 -> runMovieDetail(coroutineScope, payload as MovieDetailViewModel, id)
            1 -> runPlaylistMovie(payload as MovieDetailViewModel, id)
            2 -> runFeatured(scope as MediaKind, payload as HomeViewModel, id)
            3 -> runAdminDismiss(payload as AdminMessageRepository, id)
            4 -> runEnrich(payload as ChannelEnricher, id)
            5 -> runPlayAuto(scope as LivePlaybackController, payload as LiveChannel, id)
            6 -> runProgramAt(scope as LivePlaybackController, payload as ChannelEntity, id)
            7 -> runZap(payload as LivePlaybackController, id)
            else -> runAnimation(scope as v0_2, payload as x0_2, id)
        }
    }

    /**
     * Publishes the stored movie, then starts related and detail loading as sibling coroutines
     * before collecting progress. Collect suspends until the flow ends or the coroutine is
     * cancelled, so code placed after it would be delayed. A missing movie ends the task and
     * leaves state untouched.
     */
    private suspend fun runMovieDetail(coroutineScope: CoroutineScope, viewModel: MovieDetailViewModel, movieId: Long) {
        val movie = viewModel.movieRepository.movieDao.getById(movieId) ?: return
        viewModel.movieState.value = movie
        coroutineScope.launch { viewModel.loadRelated() }
        coroutineScope.launch { viewModel.loadDetails(movie, movieId) }
        viewModel.progressRepository.observeProgress(movieId, "MOVIE").collect { viewModel.onProgressChanged(it) }
    }

    /**
     * Refreshes VOD info only for an active playlist of type XTREAM and a movie with a positive
     * stream id; for example, streamId 0 returns before any refresh. The row is read again
     * afterwards so the published state reflects what refreshVodInfo stored.
     */
    private suspend fun runPlaylistMovie(viewModel: MovieDetailViewModel, movieId: Long) {
        val movieRepository = viewModel.movieRepository
        val playlistRepository = viewModel.playlistRepository
        val playlist = playlistRepository.getActivePlaylist() ?: return
        val movie = movieRepository.movieDao.getById(movieId)
        if (movie == null || playlist.type != "XTREAM" || movie.streamId <= 0) return
        val account = XtreamAccount(playlist.serverUrl, playlist.username, playlist.password, playlist.userAgent)
        playlistRepository.refreshVodInfo(account, movie.streamId, movieId)
        val updated = movieRepository.movieDao.getById(movieId)
        if (updated != null) {
            viewModel.movieState.value = updated
        }
    }

    /**
     * Enriches a featured movie or series only when its plot is null or blank or its poster URL is
     * blank. It prefers a direct TMDB id lookup and falls back to a search. The refreshed row
     * replaces the featured value only if that value still has the same kind and id, so a featured
     * item changed in the meantime is not overwritten.
     */
    private suspend fun runFeatured(mediaKind: MediaKind, viewModel: HomeViewModel, itemId: Long) {
        val movieDao = viewModel.movieDao
        val seriesDao = viewModel.seriesDao
        val featured = viewModel.featuredItem
        try {
            when (mediaKind) {
                MediaKind.MOVIE -> {
                    val movie = movieDao.getById(itemId) ?: return
                    val plot = movie.plot
                    if (plot != null && !plot.isBlank() && !movie.posterUrl.isBlank()) return
                    val tmdbId = movie.tmdbId
                    if (tmdbId != null) {
                        viewModel.metadataRepository.enrichByTmdbId(tmdbId, "movie", movie.id)
                    } else {
                        viewModel.metadataRepository.searchAndEnrich(movie.id, "movie", movie.name, movie.year)
                    }
                    val updated = movieDao.getById(itemId) ?: return
                    val current = featured.value
                    if (current != null && current.kind == mediaKind && current.id == itemId) {
                        featured.value = EntityMappers.fromMovie(updated)
                    }
                }
                MediaKind.SERIES -> {
                    val series = seriesDao.getById(itemId) ?: return
                    val plot = series.plot
                    if (plot != null && !plot.isBlank() && !series.posterUrl.isBlank()) return
                    val tmdbId = series.tmdbId
                    if (tmdbId == null) {
                        // The year is the first four characters of the release date, so 2019-04-12
                        // gives 2019; a shorter or non-numeric prefix gives null.
                        val year = series.releaseDate?.take(4)?.toIntOrNull()
                        viewModel.metadataRepository.searchAndEnrich(series.id, "tv", series.name, year)
                    } else {
                        viewModel.metadataRepository.enrichByTmdbId(tmdbId, "tv", series.id)
                    }
                    val updated = seriesDao.getById(itemId) ?: return
                    val current = featured.value
                    if (current != null && current.kind == mediaKind && current.id == itemId) {
                        featured.value = EntityMappers.fromSeries(updated)
                    }
                }
            }
        } catch (e: Exception) {
            // Enrichment is best effort; failures leave the featured item as it is.
        }
    }

    /**
     * Runs prepare, stamps the current time on the playlist row, then refreshes, in that order. A
     * failure while stamping is swallowed so that refresh still runs.
     */
    private suspend fun runAdminDismiss(repository: AdminMessageRepository, playlistId: Long) {
        repository.prepare(playlistId)
        runCatching {
            repository.dao.markUpdated(System.currentTimeMillis(), playlistId)
        }
        repository.refresh(playlistId)
    }

    /**
     * Whether enrichment runs, is skipped or throws, the finally block removes the playlist id
     * from the pending set, so the id can be scheduled again.
     */
    private suspend fun runEnrich(enricher: ChannelEnricher, playlistId: Long) {
        val pending = enricher.pendingEnrichments
        try {
            // A failing settings read counts as enabled.
            val enabled = runCatching { enricher.settings.epgAggregatorEnabled.first() }.getOrDefault(true)
            if (enabled) {
                enricher.enrich(playlistId)
            } else {
                Log.d("IptvOrgCatalog", "EPG aggregator d\u00e9sactiv\u00e9 \u2014 skip enrichment")
            }
        } catch (e: Throwable) {
            Log.w("IptvOrgCatalog", "scheduleEnrichment(" + playlistId + ") : " + e.message)
        } finally {
            pending.remove(playlistId)
        }
    }

    /**
     * Waits for the delay, then retries only if the controller still shows a channel with the same
     * id. Otherwise it just logs the cancelled retry with both channel names.
     */
    private suspend fun runPlayAuto(controller: LivePlaybackController, channel: LiveChannel, delayMillis: Long) {
        delay(delayMillis)
        val current = controller.currentChannel.value
        if (current != null && current.id == channel.id) {
            // The controller's retry job reference is cleared before replaying, since this retry
            // is the job now executing.
            controller.autoRetryJob = null
            controller.playChannel(channel)
        } else {
            val name = channel.name
            val currentName = controller.currentChannel.value?.name
            Log.i(
                "LivePlaybackCtrl",
                "auto-retry " + name + " annul\u00e9 \u2014 cha\u00eene courante chang\u00e9e (" + currentName + ")"
            )
        }
    }

    /**
     * Looks up the program at time, passing the current program, and returns early if there is
     * none. Publishing is skipped unless the controller's recorded lookup time equals this time.
     */
    private suspend fun runProgramAt(controller: LivePlaybackController, channel: ChannelEntity, time: Long) {
        val program = controller.findProgram(channel, time, controller.currentProgram.value) ?: return
        val start = program.startTime
        val lookupTime = controller.programLookupTime
        // Only apply the result if no newer lookup was started meanwhile.
        if (lookupTime != null && lookupTime == time) {
            controller.currentProgram.value = program
            controller.currentProgramId.value = program.id
            // Position and duration are measured from the program start. With start 1000, time
            // 1500 and end 4600, position is 500 and duration 3600. A time before the start gives
            // 0, and an end not after the start gives 1, so the duration stays positive.
            controller.programPosition.value = (time - start).coerceAtLeast(0L)
            controller.programDuration.value = (program.endTime - start).coerceAtLeast(1L)
        }
    }

    /**
     * A database error is handled like a missing row, since both only log a warning. A found
     * entity is mapped to a live channel and played.
     */
    private suspend fun runZap(controller: LivePlaybackController, channelId: Long) {
        val entity = runCatching { controller.channelDao.getById(channelId) }.getOrNull()
        if (entity == null) {
            Log.w("LivePlaybackCtrl", "zapToChannelId: channel " + channelId + " not found in DB")
        } else {
            controller.playChannel(ChannelMapper.toLiveChannel(entity))
        }
    }

    /**
     * Calls animateTo on holder.a with target wrapped by l_2 and with animator.B, and suspends
     * until that call returns.
     */
    private suspend fun runAnimation(holder: v0_2, animator: x0_2, target: Long) {
        holder.a.animateTo(l_2(target), animator.B)
    }
}
