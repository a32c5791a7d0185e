/*
 * Runs one of many unrelated suspending bodies, chosen by caseIndex, against an untyped receiver
 * and argument that each branch casts to the types it needs. A caller builds an instance with an
 * index and two values and then calls run; the branches share no state except the objects passed
 * in. The bodies cover channel requests, backup import from a detected file or a content Uri,
 * event collection, EPG queries, history and recents, playlist refresh and short timed UI flags.
 * Most branches return Unit, the backup branches return the restore result or an ImportError, and
 * collecting branches suspend until their flow ends.
 */
package androidx.lifecycle

import android.net.Uri
import android.util.Log
import android.view.View

import app.backup.BackupManager
import backup.DetectedBackup
import backup.ImportError
import bus.AppEventBus
import channels.CategoryItem
import channels.ChannelsViewModel
import com.dalridor.MainActivity
import com.dalridor.R
import com.dalridor.data.local.AppDatabase_Impl
import com.dalridor.data.local.entity.ChannelEntity
import com.dalridor.data.local.entity.MovieEntity
import com.dalridor.data.local.entity.PlaylistEntity
import com.dalridor.data.local.entity.SeriesEntity
import com.dalridor.data.local.entity.WatchProgressEntity
import epg.EpgViewModel
import events.EventCollector
import events.EventSubscriber
import history.HistoryItem
import main.DefaultPlayerMode
import main.DefaultSubtitleState
import main.MainViewModel
import mapping.toMovieContent
import mapping.toSeriesContent
import media.ContentViewModel
import persistence.DaoCallable
import persistence.DaoTask
import persistence.EpgDaoImpl
import persistence.toChannel
import player.PlaybackPosition
import player.PlayerTask
import app.player.PlayerViewModel
import playlists.PlaylistUpdater
import repository.EpgRepository
import request.ChannelRequest
import storage.StoreEntry

import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicInteger

import kotlin.coroutines.coroutineContext
import kotlin.text.Charsets

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine

import l2.o1_2
import l2.p1_2
import l2.v2_2
import l2.w1_2

import app.background.k2_2

import w0.r1_2

/**
 * Several coroutine bodies merged into one class; [caseIndex] picks the body that [run] executes.
 */
class l0_2(
    private val caseIndex: Int,
    var receiver: Any?,
    var argument: Any?,
) {
    /**
     * Every branch casts receiver and argument without checking them, so passing values of other
     * types for an index throws ClassCastException.
     */
    suspend fun run(): Any? = when (caseIndex) {
        0 -> {
            @Suppress("UNCHECKED_CAST")
            val fn = argument as suspend (CoroutineScope) -> Any?
            fn(receiver as CoroutineScope)
            Unit
        }
        1 -> {
            val activity = receiver as MainActivity
            val evt = argument as ChannelRequest
            // An unknown channel id leaves the player untouched; otherwise subtitle state, channel
            // and mode are set on the activity component in that order.
            val channelEntity = activity.channelDao.findById(evt.channelId)
            if (channelEntity != null) {
                activity.getActivityComponent().setSubtitleState(DefaultSubtitleState)
                activity.getActivityComponent().setChannel(channelEntity.toChannel())
                activity.getActivityComponent().setMode(DefaultPlayerMode)
            }
            Unit
        }
        2 -> {
            val manager = argument as BackupManager
            val args = receiver as DetectedBackup
            val errorMessage: String?
            try {
                // The Uri takes priority over the file name; with neither, content stays null and
                // the not-found message is returned.
                val content = when {
                    args.uri != null -> {
                        val resolver = manager.context.contentResolver
                        // openInputStream can return null, which makes content null; use closes
                        // the stream even when reading throws.
                        resolver.openInputStream(args.uri)?.use { stream ->
                            BufferedReader(InputStreamReader(stream, Charsets.UTF_8), 8192).readText()
                        }
                    }
                    args.fileName != null -> {
                        val file = File(args.fileName)
                        // A missing or unreadable file yields null rather than an exception, so it
                        // reaches the same not-found error as a blank file.
                        if (file.exists() && file.canRead()) file.readText(Charsets.UTF_8) else null
                    }
                    else -> null
                }
                // Empty or whitespace-only text is treated like no backup at all, so restoreBackup
                // only ever receives non-blank input.
                if (content.isNullOrBlank()) {
                    val message = a.a_2.K(manager.context).getString(R.string.backup_err_not_found)
                    return ImportError(message)
                }
                return manager.restoreBackup(content, args.name)
            } catch (e: Exception) {
                Log.e("BackupManager", "importFromDetected failed", e)
                errorMessage = e.message
                return ImportError(errorMessage ?: "Import failed")
            }
        }
        3 -> {
            val uri = argument as Uri
            val manager = receiver as BackupManager
            val errorMessage: String?
            try {
                val resolver = manager.context.contentResolver
                val json = resolver.openInputStream(uri)?.use { stream ->
                    BufferedReader(InputStreamReader(stream, Charsets.UTF_8), 8192).readText()
                }
                if (json.isNullOrBlank()) {
                    val message = a.a_2.K(manager.context).getString(R.string.backup_err_not_found)
                    return ImportError(message)
                }
                // The last path segment names the restore; a Uri with no path segments falls back
                // to the manager's fileName.
                val name = uri.lastPathSegment ?: manager.fileName
                return manager.restoreBackup(json, name)
            } catch (e: Exception) {
                Log.e("BackupManager", "importFromUri failed", e)
                errorMessage = e.message
                return ImportError(errorMessage ?: "Import failed")
            }
        }
        4 -> {
            val object_ = receiver as EventSubscriber
            val action = argument as k7.d0_2
            // collect suspends until the bus flow completes or the coroutine is cancelled, passing
            // every event to an EventCollector built with index 0 and this subscriber.
            object_.bus.events.collect(EventCollector(action, 0, object_))
        }
        5 -> {
            val editor = receiver as e0.h_2
            val transaction = argument as b0.n_2
            o8.c_2.n(editor, transaction)
            Unit
        }
        6 -> {
            val middlewares = argument as List<*>
            jh.l_2.i(middlewares, receiver as f4.j_2)
            Unit
        }
        7 -> {
            @Suppress("UNCHECKED_CAST")
            val next = receiver as suspend (Any?) -> Any?
            val action = (argument as f4.c_2).b
            next(action)
        }
        8 -> {
            val job = argument as o8.d_2
            // The shared counter must already be positive on entry; check throws
            // IllegalStateException otherwise.
            check(((job.d as a3.g0_2).o as AtomicInteger).get() > 0)
            // The block runs at least once and repeats until decrementing the counter reaches
            // zero, so increments made while a block runs add passes. For example, a counter at 2
            // gives two passes if nothing raises it meanwhile.
            do {
                (job.a_3 as CoroutineScope).ensureActive()
                @Suppress("UNCHECKED_CAST")
                val block = job.b as suspend (Any?) -> Unit
                val state = job.c as tg.h_2
                block(state.c())
            } while (((job.d as a3.g0_2).o as AtomicInteger).decrementAndGet() != 0)
            Unit
        }
        9 -> {
            val resolver = receiver as e2.a0_2
            val request = argument as r0.u0_2
            rg.a0_2.h(o0_2(resolver, k2_2.a, null, null, g0.a0_2(request, 1), null, 9))
            Unit
        }
        10 -> {
            val source = argument as EpgViewModel
            @Suppress("UNCHECKED_CAST")
            val key = receiver as Pair<Number, List<*>>
            val playlistId = key.first.toLong()
            val channelIds = key.second
            // A non-positive playlist id or an empty channel list skips the query entirely.
            if (playlistId > 0L && channelIds.isNotEmpty()) {
                // The window runs from two hours before now to 24 hours after: 7,200,000 ms is 2 h
                // and 86,400,000 ms is 24 h, so programs that started up to two hours ago still
                // appear.
                val now = System.currentTimeMillis()
                val dao = source.repository.epgDao as EpgDaoImpl
                val query = p7.o_2.e(3,
                    "\n        SELECT * FROM epg_programs\n        WHERE playlistId = ?\n        AND startTime >= ? AND startTime < ?\n        AND source != 'primary_hidden'\n        ORDER BY channelId, startTime ASC\n    "
                )
                // The three bindings fill the query's placeholders in order: playlist id, window
                // start, window end.
                query.s(1, playlistId)
                query.s(2, now - 7_200_000)
                query.s(3, now + 86_400_000)
                val flow = ae.a_2.T(dao.db as AppDatabase_Impl, arrayOf("epg_programs"), DaoCallable(dao, query, 3))
                flow.a(f4.a0_2(1, source))
            }
            Unit
        }
        11 -> {
            val vm = receiver as ContentViewModel
            val user = argument as WatchProgressEntity
            vm.persistWatchProgress(user)
        }
        12 -> {
            val item = receiver as HistoryItem
            val details = argument as ContentViewModel
            // Movies are looked up by contentId, while episodes resolve to their parent series
            // through seriesId; an episode without seriesId, or any other type, gives null.
            val content = when (item.type) {
                "MOVIE" -> (details.movieDao.getMovieById(item.contentId) as MovieEntity?)?.let { movieEntity ->
                    movieEntity.toMovieContent()
                }
                "EPISODE" -> item.seriesId?.let { seriesId ->
                    (details.seriesRepository.getSeriesById(seriesId) as SeriesEntity?)?.let { series ->
                        series.toSeriesContent()
                    }
                }
                else -> null
            }
            // When nothing is found, contentState keeps its previous value and no extras are
            // loaded.
            if (content != null) {
                details.contentState.value = content
                details.loadExtras(content.contentId, content.contentType)
            }
            Unit
        }
        13 -> {
            val vm = receiver as ContentViewModel
            val S = argument as StoreEntry
            rg.a0_2.D(yg.d_2.p, r_2(vm.localStore, S, null, 3))
            Unit
        }
        14 -> {
            val vm = receiver as ContentViewModel
            val movie = argument as MovieEntity
            // The movie is recorded in recents under type MOVIE, with its poster URL as the image.
            vm.recentRepository.addRecent(movie.id, "MOVIE", movie.name, movie.posterUrl)
            Unit
        }
        15 -> {
            val vm = receiver as MainViewModel
            val entity = argument as ChannelsViewModel
            vm.events.collect(EventCollector(vm, 3, entity))
        }
    16 -> {
        val this_ = receiver as AppEventBus
        val l = argument as ChannelsViewModel
        this_.events.collect(f4.a0_2(2, l))
    }
    17 -> {
        val this_ = receiver as ChannelsViewModel
        @Suppress("UNCHECKED_CAST")
        val categories = argument as ArrayList<CategoryItem>
        val names = categories.map { it.name }
        k9.a_2.K(this_.categoryStore.database, r_2(9, names, null))
        Unit
    }
    18 -> {
        val this_ = receiver as ChannelsViewModel
        val entity = argument as ChannelEntity
        // A non-blank logoUrl wins, then tvgLogo, then an empty string; for example, a blank
        // logoUrl with a null tvgLogo records an empty image.
        val subjectId = entity.logoUrl.takeIf { !it.isBlank() } ?: entity.tvgLogo ?: ""
        this_.recentRepository.addRecent(entity.id, "LIVE", entity.name, subjectId)
        Unit
    }
    19 -> {
        val editor = receiver as k3.n_2
        val l = argument as q1.c_2
        o8.c_2.n(editor, a3.n_2(24, l))
        Unit
    }
    20 -> {
        val this_ = receiver as PlaylistUpdater
        val id = argument as Long?
        try {
            val playlist = (this_.playlistRepository.getActivePlaylist() as PlaylistEntity?)
            // The refresh runs only when the id matches the active playlist; a null id or no
            // active playlist does nothing.
            if (playlist != null && id != null && playlist.id == id) {
                this_.playlistRepository.refresh(playlist)
            }
        } catch (_: Exception) {}
        Unit
    }
    21 -> {
        val kind = receiver as p1_2
        val condition = argument as l2.m0_2
        // The continuation has type Nothing, so this branch never returns normally; it ends only
        // through cancellation, which runs the registered handler.
        suspendCancellableCoroutine<Nothing> { cont ->
            val holder = condition.o
            val current = holder.a
            current.a()
            holder.b.set(a3.k0_2(holder, current))
            cont.invokeOnCancellation(af.q_2(kind, 14, condition))
        }
    }
    22 -> {
        val state = receiver as r1_2
        val origin = argument as View
        try {
            ug.m_2.o(state.u, f4.s_2(2, null, 10))
        } finally {
            if (v2_2.b(origin) === state) {
                origin.setTag(R.id.androidx_compose_ui_view_composition_context, null)
            }
        }
        Unit
    }
    23 -> {
        val context = receiver as ug.y0_2
        val value = argument as w1_2
        context.collect(f4.a0_2(3, value))
    }
    24 -> {
        val root = receiver as CoroutineScope
        val view = argument as l3.x_2
        // The loop runs once per awaited frame for as long as the scope stays active.
        while (root.isActive) {
            if (coroutineContext[o1_2.n] != null) {
                throw ClassCastException()
            }
            // Wait for the next frame, then check whether the view moved on screen.
            w0.q_2.x(coroutineContext).a(l3.d_2.q)
            val loc = view.O
            if (view.isAttachedToWindow) {
                // The old coordinates are saved before getLocationOnScreen overwrites the same
                // array, so a change on either axis calls view.l().
                val x = loc[0]
                val y = loc[1]
                view.y.getLocationOnScreen(loc)
                if (x != loc[0] || y != loc[1]) {
                    view.l()
                }
            }
        }
        Unit
    }
    25 -> {
        val context = receiver as tg.u_2
        val provider = argument as l8.c_2
        val callback = l8.b_2(provider, context)
        val tracker = provider.a
        val set = tracker.c
        // The callback set is changed under the tracker's lock. The first callback added reads the
        // initial state and starts tracking, and each newly added callback receives the current
        // state at once; a callback that is already present is neither re-added nor notified.
        synchronized(set) {
            if (tracker.d.add(callback)) {
                if (tracker.d.size == 1) {
                    tracker.e = tracker.c()
                    f8.q_2.d().a(m8.e_2.a, "${tracker.javaClass.simpleName}: initial state = ${tracker.e}")
                    tracker.e()
                }
                callback.a(tracker.e)
            }
        }
        ae.a_2.P(context, af.y_2(provider, 15, callback))
        Unit
    }
    26 -> {
        val repo = argument as EpgRepository
        // runCatching discards any failure of the database task, which is given the current time.
        runCatching {
            val dao = repo.epgDao
            ae.a_2.a0(dao.db as AppDatabase_Impl, DaoTask(dao, System.currentTimeMillis(), 0))
        }
        Unit
    }
        27 -> {
            val vm = receiver as w0.u0_2
            // A null value ends the branch at once. Otherwise it waits 500 ms, hands a PlayerTask
            // to rg.a0_2.E together with 4500L, and only then clears the value.
            if (vm.value == null) return Unit
            delay(500L)
            val stream = argument as PlayerViewModel
            rg.a0_2.E(4500L, PlayerTask(0, stream, null))
            vm.value = null
            Unit
        }
        28 -> {
            val prev = argument as w0.u0_2
            val current = receiver as w0.u0_2
            // A zero value skips the flag; otherwise prev is set to true for about 2000 ms and
            // then reset to false.
            if ((current.value as Number).toLong() == 0L) return Unit
            prev.value = true
            delay(2000L)
            prev.value = false
            Unit
        }
        else -> {
            // Any index not matched above lands here and saves the position and duration for the
            // player's current content type and id.
            val stream = receiver as PlayerViewModel
            val clicked = argument as PlaybackPosition
            stream.progressRepository.saveProgress(stream.contentType, stream.contentId, clicked.positionMs, clicked.durationMs)
            Unit
        }
    }
}
