/*
 * Runs one of several unrelated suspend bodies, chosen by a case index fixed when the object is
 * built. The bodies are: keeping a block running while a lifecycle is at or above a state, loading
 * saved movie and series lists into a home view model, restoring a backup and then logging in,
 * running a recomposer, re-running a query on database invalidation, relaying channel elements,
 * running mutations under a lock, per-gesture pointer handling, and verifying a purchase over
 * HTTP. Each constructor writes its arguments into seven untyped slots in a fixed layout. invoke
 * casts those slots back for the chosen case, so the layout a constructor writes must match the
 * casts its case performs. The private helpers serve only cases 6, 7 and 9, and nothing is shared
 * between invocations beyond the constructor fields.
 */
package androidx.lifecycle

import android.content.BroadcastReceiver
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.os.Build
import android.util.Log
import android.view.View
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.tvprovider.media.tv.TvContractCompat
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import backup.RestoreFailure
import backup.RestoreResult
import backup.RestoreSuccess
import billing.BillingRepository
import com.dalridor.R
import com.dalridor.data.local.entity.SeriesEntity
import com.dalridor.data.tvprovider.receiver.HomeUserActionReceiver
import com.dalridor.data.tvprovider.worker.ChannelsRefreshWorker
import com.dalridor.domain.epg.BillingStatusResponse
import com.dalridor.domain.epg.BillingVerifyRequest
import core.StatusText
import home.HomeViewModel
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import login.LoginCallback
import app.login.LoginViewModel
import model.SavedLists
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import util.ContextUtils

/**
 * A slot filled with the wrong type is not caught here; it fails with ClassCastException only when
 * invoke reaches the cast for that case.
 */
@Suppress("UNCHECKED_CAST")
class o0_2 private constructor(
    private val caseIndex: Int,
    private val argument: Any?,
    private val savedP: Any?,
    private val receiverRef: Any?,
    private val secondRef: Any?,
    private val thirdRef: Any?,
    private val fourthRef: Any?
) : suspend (CoroutineScope) -> Any? {

    /**
     * Case 0 layout: the lifecycle goes in receiverRef, the state in secondRef, the launch scope
     * in thirdRef and the block in fourthRef.
     */
    constructor(
        lifecycle: Lifecycle,
        state: Lifecycle.State,
        scope: CoroutineScope,
        block: suspend CoroutineScope.() -> Unit
    ) : this(0, null, null, lifecycle, state, scope, block)

    /**
     * Case 1 layout: lists in thirdRef, view model in fourthRef.
     */
    constructor(lists: SavedLists, viewModel: HomeViewModel) :
        this(1, null, null, null, null, lists, viewModel)

    /**
     * Case 2 layout: view model in thirdRef, restore function in fourthRef.
     */
    constructor(viewModel: LoginViewModel, restore: suspend () -> RestoreResult) :
        this(2, null, null, null, null, viewModel, restore)

    /**
     * This is the only constructor that fills savedP, and case 3 casts savedP to a non-null
     * Ref.ObjectRef, so case 3 must be built here.
     */
    constructor(
        durationScaleRef: Ref.ObjectRef<*>,
        recomposer: Recomposer,
        lifecycleOwner: LifecycleOwner,
        observer: l2.s2_2,
        view: View
    ) : this(3, null, durationScaleRef, recomposer, lifecycleOwner, observer, view)

    /**
     * Case 5 layout: the channel is consumed by invoke; the other three values are passed
     * unchanged to every launched child.
     */
    constructor(
        channel: ReceiveChannel<Any?>,
        owner: r.c_2,
        sourceState: w0.u0_2,
        targetState: w0.u0_2
    ) : this(5, null, null, channel, owner, sourceState, targetState)

    /**
     * Cases 6 and 7 share a layout (lock holder in thirdRef, block in fourthRef) and differ only
     * in the holder's type.
     */
    constructor(mutatorMutex: r.h0_2, block: suspend () -> Any?) :
        this(6, null, null, null, null, mutatorMutex, block)

    constructor(mutatorMutex: t.g1_2, block: suspend () -> Any?) :
        this(7, null, null, null, null, mutatorMutex, block)

    /**
     * Builds case 10, but invoke sends every index outside 0 to 9 to the same billing branch.
     */
    constructor(repository: BillingRepository, productId: String, purchaseToken: String) :
        this(10, null, null, null, repository, productId, purchaseToken)

    /**
     * Reaches the cases that have no typed constructor (4, 8, 9). It takes caseIndex as its last
     * parameter and always leaves savedP null.
     */
    constructor(
        argument: Any?,
        receiverRef: Any?,
        secondRef: Any?,
        thirdRef: Any?,
        fourthRef: Any?,
        caseIndex: Int
    ) : this(caseIndex, argument, null, receiverRef, secondRef, thirdRef, fourthRef)

    /**
     * Most cases return Unit. Cases 6 and 7 return the block's result, case 8 returns whatever
     * handleUserAction returns, and the billing branch returns a Result.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (caseIndex) {
            0 -> {
                val lifecycle = receiverRef as Lifecycle
                // An already destroyed lifecycle returns at once, without adding an observer.
                if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
                    return Unit
                }
                // This holder is shared with the observer, so the finally block can cancel
                // whatever job the observer stored in it.
                val launchedJob = Ref.ObjectRef<Job?>()
                var observer: LifecycleObserver? = null
                try {
                    val state = secondRef as Lifecycle.State
                    val launchScope = thirdRef as CoroutineScope
                    val block = fourthRef as suspend CoroutineScope.() -> Unit
                    // The coroutine stays suspended until something resumes or cancels cont. Here
                    // only the observer holds it, and cancelling the caller also ends the wait and
                    // runs finally.
                    suspendCancellableCoroutine<Unit> { cont ->
                        val startEvent = when (state) {
                            Lifecycle.State.CREATED -> Lifecycle.Event.ON_CREATE
                            Lifecycle.State.STARTED -> Lifecycle.Event.ON_START
                            Lifecycle.State.RESUMED -> Lifecycle.Event.ON_RESUME
                            else -> null
                        }
                        // Maps the target state to the event that leaves it; for example, STARTED
                        // gives ON_STOP and RESUMED gives ON_PAUSE.
                        val cancelEvent = when (state) {
                            Lifecycle.State.CREATED -> Lifecycle.Event.ON_DESTROY
                            Lifecycle.State.STARTED -> Lifecycle.Event.ON_STOP
                            Lifecycle.State.RESUMED -> Lifecycle.Event.ON_PAUSE
                            else -> null
                        }
                        // Each invocation creates a new mutex and hands it only to this observer.
                        val mutex = Mutex()
                        val eventObserver =
                            n0_2(startEvent, launchedJob, launchScope, cancelEvent, cont, mutex, block)
                        // The observer is recorded before addObserver. Adding an observer
                        // dispatches the catch-up events at once, so finally must already be able
                        // to remove it.
                        observer = eventObserver
                        lifecycle.addObserver(eventObserver)
                    }
                } finally {
                    // The launched job is cancelled before the observer is removed. observer is
                    // still null only if the suspension ended before it was assigned.
                    launchedJob.element?.cancel()
                    observer?.let { lifecycle.removeObserver(it) }
                }
                return Unit
            }
            // Each non-empty movie list is loaded with one getByIds call and then reordered to the
            // saved id order, and ids missing from the table are dropped. Example: saved [3, 1,
            // 7], table has 1 and 3, result [3, 1].
            1 -> {
                val viewModel = fourthRef as HomeViewModel
                val movieDao = viewModel.movieDao
                val lists = thirdRef as SavedLists
                // An empty saved list leaves the target's current value as it is instead of
                // clearing it.
                if (lists.favoriteMovieIds.isNotEmpty()) {
                    val target = viewModel.favoriteMovies
                    val byId = movieDao.getByIds(lists.favoriteMovieIds).associateBy { it.id }
                    target.value = lists.favoriteMovieIds.mapNotNull { byId[it] }
                }
                if (lists.recentMovieIds.isNotEmpty()) {
                    val target = viewModel.recentMovies
                    val byId = movieDao.getByIds(lists.recentMovieIds).associateBy { it.id }
                    target.value = lists.recentMovieIds.mapNotNull { byId[it] }
                }
                if (lists.continueWatchingIds.isNotEmpty()) {
                    val target = viewModel.continueWatching
                    val byId = movieDao.getByIds(lists.continueWatchingIds).associateBy { it.id }
                    target.value = lists.continueWatchingIds.mapNotNull { byId[it] }
                }
                // Series are fetched one id at a time, which keeps the saved order; ids with no
                // row are skipped.
                if (lists.favoriteSeriesIds.isNotEmpty()) {
                    val target = viewModel.favoriteSeries
                    val series = ArrayList<SeriesEntity>()
                    for (id in lists.favoriteSeriesIds) {
                        val entity = viewModel.seriesDao.getById(id)
                        if (entity != null) {
                            series.add(entity)
                        }
                    }
                    target.value = series
                }
                // Returning early here is safe because all the earlier list assignments have
                // already been made.
                if (lists.recentSeriesIds.isEmpty()) {
                    return Unit
                }
                val target = viewModel.recentSeries
                val series = ArrayList<SeriesEntity>()
                for (id in lists.recentSeriesIds) {
                    val entity = viewModel.seriesDao.getById(id)
                    if (entity != null) {
                        series.add(entity)
                    }
                }
                target.value = series
                return Unit
            }
            2 -> {
                val viewModel = thirdRef as LoginViewModel
                val repository = viewModel.repository
                val uiState = viewModel.uiState
                // Clears any earlier message and marks the attempt before the restore runs, so the
                // UI never shows a stale result during the restore.
                uiState.update { it.copy(restoreMessage = null, restoreAttempted = true) }
                // Takes a snapshot of playlist ids from before the restore, so playlists added by
                // the restore can be told apart afterwards.
                val existingIds = repository.playlistDao.getAll().first().map { it.id }.toSet()
                val result = (fourthRef as suspend () -> RestoreResult)()
                val context = ContextUtils.localized(viewModel.application)
                // Only a success with a positive count tries to log in. A success with count 0
                // falls through and shows the "none" message.
                if (result is RestoreSuccess && result.count > 0) {
                    val playlists = repository.playlistDao.getAll().first()
                    // Prefer a playlist that did not exist before the restore.
                    val playlist = playlists.firstOrNull { it.id !in existingIds } ?: playlists.firstOrNull()
                    // If no playlists exist even after a successful restore, control falls through
                    // to the message below.
                    if (playlist != null) {
                        repository.playlistDao.setActive(playlist.id)
                        uiState.update {
                            it.copy(loadingText = StatusText(context.getString(R.string.login_msg_connecting), 2))
                        }
                        // A login failure is swallowed, and restoreProgress is cleared whether the
                        // login succeeded or failed.
                        runCatching { viewModel.login(playlist, LoginCallback(viewModel, 3)) }
                        uiState.update { it.copy(restoreProgress = null) }
                        return Unit
                    }
                }
                // A failure shows its reason in the message; any other result, including an empty
                // success, shows the "none" text.
                val message = if (result is RestoreFailure) {
                    context.getString(R.string.login_restore_failed, result.reason)
                } else {
                    context.getString(R.string.login_restore_none)
                }
                uiState.update { it.copy(restoreMessage = message) }
                return Unit
            }
            // Runs the recomposer until it stops. The finally block cancels the scale job and
            // removes the observer even when the coroutine is cancelled.
            3 -> {
                val observer = thirdRef as l2.s2_2
                val lifecycleOwner = secondRef as LifecycleOwner
                var durationScaleJob: Job? = null
                try {
                    // A null element means no scale job is launched and durationScaleJob stays
                    // null.
                    val durationScale = (savedP as Ref.ObjectRef<*>).element as l2.w1_2?
                    durationScaleJob = if (durationScale != null) {
                        val scaleFlow = l2.v2_2.a((fourthRef as View).context.applicationContext)
                        // The flow's current value, converted to Float, is passed to
                        // durationScale.n.h once, before the collecting job is launched.
                        durationScale.n.h((scaleFlow.value as Number).toFloat())
                        scope.launch(
                            block = l0_2(scaleFlow, durationScale, null, 23) as suspend CoroutineScope.() -> Unit
                        )
                    } else {
                        null
                    }
                    (receiverRef as Recomposer).runRecomposeAndApplyChanges()
                } finally {
                    durationScaleJob?.cancel()
                    lifecycleOwner.lifecycle.removeObserver(observer)
                }
                return Unit
            }
            // Case 4 has no typed constructor. It reads the database from argument and its
            // channels and callable from the ref slots.
            4 -> {
                val observer = receiverRef as InvalidationTracker.Observer
                val database = argument as RoomDatabase
                // The observer is registered before the loop starts reading, and finally removes
                // it when the channel closes or the coroutine is cancelled.
                database.invalidationTracker.addObserver(observer)
                try {
                    // For each signal received, the callable runs again and its result is sent on.
                    // send suspends while fourthRef is full, which delays the next read.
                    for (signal in secondRef as ReceiveChannel<*>) {
                        val result = (thirdRef as Callable<*>).call()
                        (fourthRef as SendChannel<Any?>).send(result)
                    }
                } finally {
                    database.invalidationTracker.removeObserver(observer)
                }
                return Unit
            }
            // tryReceive takes at most one extra element per pass. With 1, 2 and 3 queued, the
            // loop reads 1 and launches with 2, then reads 3 and launches with 3.
            5 -> {
                val channel = receiverRef as ReceiveChannel<Any?>
                for (element in channel) {
                    // Skip to the newest queued element, if any.
                    val latest = channel.tryReceive().getOrNull() ?: element
                    // Every pass launches a separate child in the caller's scope. Earlier children
                    // are not cancelled, and the loop ends only when the channel closes.
                    scope.launch(
                        block = m0_2(
                            latest,
                            secondRef as r.c_2,
                            thirdRef as w0.u0_2,
                            fourthRef as w0.u0_2,
                            null,
                            22
                        ) as suspend CoroutineScope.() -> Unit
                    )
                }
                return Unit
            }
            6 -> return runMutation(scope)
            7 -> return runStatefulMutation(scope)
            // The receiver's handling now stands in HomeUserActionReceiver.handleUserAction.
            8 -> return (secondRef as HomeUserActionReceiver).handleUserAction(
                argument as String, receiverRef as Intent, thirdRef as Context, secondRef, fourthRef as BroadcastReceiver.PendingResult
            )
            9 -> return collectFlowWith(scope)
            else -> {
                // This branch handles case 10 and any other index not listed above.
                val repository = secondRef as BillingRepository
                val productId = thirdRef as String
                val purchaseToken = fourthRef as String
                // runCatching turns every failure into a Result failure instead of throwing. This
                // includes network errors, the checks below and CancellationException.
                return runCatching {
                    // The token is read again on every call; it is not cached.
                    val token = repository.preferences.getAuthToken()
                    val json = repository.requestAdapter.toJson(BillingVerifyRequest(productId, purchaseToken))
                    val body = json.toRequestBody("application/json".toMediaType())
                    val request = Request.Builder()
                        .url("https://api.example/api/billing/verify")
                        .header("Authorization", "Bearer $token")
                        .post(body)
                        .build()
                    // execute() blocks the calling thread until the response arrives, and use
                    // closes the response on every path.
                    repository.client.newCall(request).execute().use { response ->
                        if (!response.isSuccessful) {
                            // Any non-2xx status becomes a failure with a message such as "HTTP
                            // 404".
                            throw IllegalStateException("HTTP ${response.code}")
                        }
                        val status: BillingStatusResponse? =
                            repository.statusAdapter.fromJson(response.body!!.string())
                        // A null parse becomes an "empty response" failure; otherwise the Result
                        // holds the parsed status.
                        status ?: throw IllegalStateException("empty response")
                    }
                }
            }
        }
    }

    /**
     * Requires a Job in the scope's context; without one, the !! throws before anything is
     * installed.
     */
    private suspend fun runMutation(scope: CoroutineScope): Any? {
        val mutatorMutex = thirdRef as r.h0_2
        val mutator = r.g0_2(scope.coroutineContext[Job]!!)
        while (true) {
            // Reads the currently installed mutator so that the compare-and-set below replaces
            // exactly that value.
            val previous = mutatorMutex.a.get() as r.g0_2?
            if (previous != null) {
                val priority = MutatePriority.Default
                if (priority < priority) {
                    throw CancellationException("Current mutation had a higher priority")
                }
            }
            // If another caller changed the slot in the meantime, the compare-and-set fails and
            // the loop retries with the new value. On success, the replaced mutator's job is
            // cancelled.
            if (mutatorMutex.a.compareAndSet(previous, mutator)) {
                previous?.a?.cancel(r.f0_2("Mutation interrupted"))
                break
            }
        }
        // Installing the mutator happens before taking lock b. This lets the previous holder be
        // cancelled while it still holds the lock, so the wait for the lock is short.
        return mutatorMutex.b.withLock {
            try {
                (fourthRef as suspend () -> Any?)()
            } finally {
                // The slot is cleared only if it still holds this mutator, so a newer mutator
                // installed meanwhile is not erased.
                mutatorMutex.a.compareAndSet(mutator, null)
            }
        }
    }

    /**
     * Follows the same order as runMutation: install the mutator, run the block under lock b, then
     * clear the slot only if it is unchanged. Here the installing step is delegated to t.g1_2.a,
     * and the priority is t.c1_2.Default.
     */
    private suspend fun runStatefulMutation(scope: CoroutineScope): Any? {
        val mutatorMutex = thirdRef as t.g1_2
        val mutator = t.e1_2(t.c1_2.Default, scope.coroutineContext[Job]!!)
        t.g1_2.a(mutatorMutex, mutator)
        return mutatorMutex.b.withLock {
            try {
                (fourthRef as suspend () -> Any?)()
            } finally {
                mutatorMutex.a.compareAndSet(mutator, null)
            }
        }
    }

    /**
     * Builds v.f1_2 once per invocation and shares that one value across every gesture handled by
     * this invocation.
     */
    private suspend fun collectFlowWith(scope: CoroutineScope): Any? {
        val pointerScope = argument as PointerInputScope
        val pressScope = v.f1_2(pointerScope)
        // awaitEachGesture runs the handler once per gesture and repeats until the coroutine is
        // cancelled. The handler gets the caller's scope, the function slots (only receiverRef is
        // non-null) and the shared press value.
        pointerScope.awaitEachGesture(
            v.h2_2(
                scope,
                receiverRef as Function3<*, *, *, *>,
                secondRef as Function1<*, *>?,
                thirdRef as Function1<*, *>?,
                fourthRef as Function1<*, *>?,
                pressScope,
                null
            ) as suspend AwaitPointerEventScope.() -> Unit
        )
        return Unit
    }
}
