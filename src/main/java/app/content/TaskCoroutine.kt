package app.content

import android.util.Log
import app.data.toPlaybackChannel
import app.favorites.Holder
import app.library.paging.MoviesViewModel
import app.mutation.MutationPriority
import app.paging.PagedWindow
import app.playback2.CatchupPlayback
import app.playback2.Hidden
import playback.LivePlaybackController
import app.playback2.PlayToNow
import app.playback2.Preparing
import app.player.PlayerViewModel
import playback.LiveChannel
import app.scrolling.ScrollSpec
import app.scrolling.StateFlowHolder
import app.series.SeriesViewModel
import app.ui2.SeriesSortOrder
import app.util.maskCredentials
import app.time.Timeshift
import app.xtream.XtreamStreamKey
import com.dalridor.data.local.entity.ChannelEntity
import com.dalridor.data.local.entity.EpgProgramEntity
import com.dalridor.data.local.entity.EpisodeEntity
import com.dalridor.data.local.entity.FavoriteEntity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.job

// Suspend bodies of several coroutine blocks; [spawn] selects which one runs.
class TaskCoroutine(
    private val spawn: Int,
    private val actor: Long,
    v1: Any?,
    v2: Any?,
    v3: Any?,
    v4: Any?
) {
    /**
     * The four slots are untyped and mutable; each branch of run casts only the slots it reads, so
     * the arguments must match the types that the chosen spawn value expects or the cast fails at
     * run time.
     */
    private var v1: Any? = v1
    private var v2: Any? = v2
    private var v3: Any? = v3
    private var v4: Any? = v4

    // [receiver] is the coroutine scope or flow collector the block runs on.
    @OptIn(ExperimentalCoroutinesApi::class)
    @Suppress("UNCHECKED_CAST")
    suspend fun run(receiver: Any?): Any? {
        // Dispatch on spawn: 0 and 1 toggle favorites, 2 and 6 emit sorted paged items, 3 records
        // markers for a movie or episode, 4 polls the EPG, 5 starts catchup playback, and any
        // other value runs a scroll animation.
        when (spawn) {
            0 -> {
                // Branch 0 reads favoriteState once and flips it: when it is true, the row for
                // actor and kind is removed; otherwise a FavoriteEntity is inserted. v2 and v3 are
                // cast only on the insert path, so they may hold anything when removing.
                val viewModel = v4 as HomeViewModel
                val kind = v1 as String
                val repository = viewModel.favoriteRepository
                val isFav = viewModel.favoriteState.value as Boolean
                if (isFav) {
                    val dao = repository.database
                    dao.removeFavorite(actor, kind)
                } else {
                    val key = v2 as String
                    val title = v3 as String
                    val db = repository.database
                    db.insert(FavoriteEntity(actor, kind, key, title))
                }
                return Unit
            }
            1 -> {
                // Unlike branch 0, this branch reads no state itself and passes actor and the
                // three strings straight to toggleFavorite.
                val repo = (v4 as Holder).repository
                repo.toggleFavorite(actor, v1 as String, v2 as String, v3 as String)
                return Unit
            }
            2 -> {
                val loader = v1 as PagedWindow
                val vm = v2 as MoviesViewModel
                val sort = v3 as SeriesSortOrder
                val collector = receiver as FlowCollector<Any?>
                // ensureLoaded returns before emitAll starts. With mapLatest, a new items list
                // cancels any applySort still running for the previous list, so only the newest
                // list's sort result is emitted.
                loader.ensureLoaded()
                collector.emitAll(loader.items.mapLatest { items -> vm.applySort(items, actor, sort) })
                return Unit
            }
            3 -> {
                val v = v4 as PlayerViewModel
                val kind = v1 as String
                // Only the kinds MOVIE and EPISODE do anything; any other kind falls through to
                // return Unit.
                if (kind == "MOVIE") {
                    val repo = v.movieRepository
                    val playlistId = v2 as String
                    val streamUrl = v3 as String
                    repo.insertMovieMarker(playlistId, streamUrl, actor)
                } else if (kind == "EPISODE") {
                    val episodeRepo = v.episodeRepository
                    // Here actor is looked up as an episode id. A missing episode, or a
                    // seriesInternalId that is not positive, skips marking without error.
                    val episode = episodeRepo.findEpisode(actor) as EpisodeEntity?
                    if (episode == null) return Unit
                    val seriesInternalId = episode.seriesInternalId
                    if (seriesInternalId > 0L) {
                        val detailRepo = v.seriesDetailRepository
                        val playlistId = v2 as String
                        val streamUrl = v3 as String
                        detailRepo.markSeries(playlistId, streamUrl, seriesInternalId)
                    }
                }
                return Unit
            }
            4 -> {
                // In this branch the view model comes from v3, not v4.
                val v = v3 as PlayerViewModel
                val kind = v1 as String
                // Refreshes the current EPG program every 30 seconds until cancelled
                while (true) {
                    val now = System.currentTimeMillis()
                    v.replayFlag.value = now
                    // Query failures, including first() on an empty flow, become null, so
                    // currentProgram is cleared and the loop keeps running.
                    val program = runCatching { v.epgDao.observeProgramAt(actor, now, kind).first() }.getOrNull()
                    v.currentProgram.value = program
                    delay(30000L)
                }
            }
            5 -> {
                val w = v1 as LivePlaybackController
                val ep = v3 as EpgProgramEntity
                val ch = v2 as ChannelEntity
                // The first settings value is applied before the playlist check, so it takes
                // effect even if the branch returns early.
                val settings = w.settingsRepository.settings.first()
                w.applySettings(settings, false)
                val playlist = w.playlistRepository.getActivePlaylist() ?: return Unit
                // Catchup requires an XTREAM playlist with a non-empty username and password;
                // otherwise it only logs a warning.
                if (playlist.type != "XTREAM" || playlist.username.isEmpty() || playlist.password.isEmpty()) {
                    Log.w("LivePlaybackCtrl", "playCatchup: not Xtream or missing credentials")
                    return Unit
                }
                var streamId = ch.streamId
                val channelKey = ch.sourceId
                // A non-positive streamId falls back to parsing sourceId as an integer; a
                // non-numeric sourceId ends the branch.
                if (streamId <= 0) {
                    streamId = channelKey.toIntOrNull() ?: return Unit
                }
                val programStart = ep.startMs
                val programEnd = ep.endMs
                // Keeps the requested offset inside the program
                val startMs = programStart + actor.coerceIn(0L, (programEnd - programStart - 1L).coerceAtLeast(0L))
                // Example: PlayToNow with startMs 45 minutes ago gives 45 + 2 = 47 minutes, and
                // never less than 3. Otherwise, startMs 30 minutes before programEnd gives 30
                // minutes, with a minimum of 1.
                val minutes = if (w.catchupMode.value is PlayToNow) {
                    ((System.currentTimeMillis() - startMs) / 60000L).coerceAtLeast(1L).toInt() + 2
                } else {
                    ((programEnd - startMs) / 60000L).coerceAtLeast(1L).toInt()
                }
                val url = Timeshift.buildTimeshiftUrl(
                    playlist.serverUrl,
                    playlist.username,
                    playlist.password,
                    streamId,
                    startMs,
                    minutes,
                    Timeshift.timezoneFor(playlist.timezone, channelKey)
                )
                Log.i(
                    "LivePlaybackCtrl",
                    "playCatchup: ch=${ch.name} program=\"${ep.title}\" initialLogical=$actor url=${maskCredentials(url)}"
                )
                // All catchup state and the Preparing status are written before the Hidden check,
                // so an aborted start still leaves the controller describing this program.
                w.currentChannel.value = toPlaybackChannel(ch)
                w.playbackSource.value = CatchupPlayback
                w.catchupProgram.value = ep
                w.catchupProgramId.value = ep.id
                w.catchupStreamKey.value = XtreamStreamKey.parse(channelKey)
                w.catchupStartMs.value = startMs
                w.isPaused.value = false
                w.playerError.value = null
                w.isBuffering.value = false
                w.pendingSeek = null
                w.pendingResume = null
                w.currentUrl = url
                w.logicalStartMs = startMs
                w.seekTargetMs = null
                // followLiveSinceMs is updated only when following live; otherwise it keeps its
                // earlier value.
                w.followsLive = w.catchupMode.value is PlayToNow
                if (w.followsLive) {
                    w.followLiveSinceMs = System.currentTimeMillis()
                }
                w.isRecovering.value = false
                w.setStatus(Preparing)
                if (w.mode.value is Hidden) {
                    Log.i("LivePlaybackCtrl", "playCatchup: aborted \u2014 mode is Hidden")
                    return Unit
                }
                // The player is stopped and awaited until idle before the media session is updated
                // and the new URL is played.
                w.player().stop()
                w.player().awaitIdle()
                val title = w.currentChannel.value?.title
                w.updateMediaSession(title, w.currentChannel.value?.subtitle)
                w.player().play(url)
                return Unit
            }
            6 -> {
                val loader = v1 as PagedWindow
                val vm = v2 as SeriesViewModel
                val sort = v3 as SeriesSortOrder
                val collector = receiver as FlowCollector<Any?>
                loader.ensureLoaded()
                collector.emitAll(loader.items.mapLatest { items -> vm.applySort(items, actor, sort) })
                return Unit
            }
            else -> {
                val collectors = v1 as LiveChannel
                val channel = v2 as StateFlowHolder
                val scope = v3 as ScrollSpec
                val requests = collectors.pendingRequests
                // The job of the receiving scope is passed into animate alongside the scroll spec
                // and actor.
                val animationJob = (receiver as CoroutineScope).coroutineContext.job
                var cancellation: CancellationException? = null
                try {
                    // isAnimating stays true only while scroll runs. On success, pending requests
                    // are resumed, and then the finally block still calls cancelAll with a null
                    // cause.
                    collectors.isAnimating = true
                    collectors.scroller.scroll(MutationPriority.Default) {
                        channel.animate(collectors, scope, actor, animationJob)
                    }
                    requests.resumeAll()
                } catch (e: CancellationException) {
                    // The cancellation is saved and rethrown so that cancelAll receives it as the
                    // cause. Any other exception propagates with a null cause.
                    cancellation = e
                    throw e
                } finally {
                    // This cleanup runs on every exit path, resetting isAnimating and
                    // trackingFocus whether the scroll completed, failed or was cancelled.
                    collectors.isAnimating = false
                    requests.cancelAll(cancellation)
                    collectors.trackingFocus = false
                }
                return Unit
            }
        }
    }
}
