/*
 * Reads the last sync time once from the preferences flow, compares its age with the caller's
 * limit, and only when the data is stale or was never synced hands WorkManager a network-bound
 * one-shot request under a fixed unique name.
 */
package app.sync2

import android.content.Context
import android.util.Log
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import app.prefs.AppPreferences as UserPreferences
import com.dalridor.data.work.AggregatorEpgWorker
import kotlinx.coroutines.flow.first

/**
 * Enqueues a one-shot [AggregatorEpgWorker] run when the last aggregator EPG
 * sync is older than `maxAgeMs` or has never happened; otherwise no-op.
 */
object AggregatorEpgScheduler {
    suspend fun scheduleIfStale(
        context: Context,
        prefs: UserPreferences,
        maxAgeMs: Long,
    ) {
        // first() suspends until the flow emits once; a null value becomes 0, which the check
        // below treats as never synced.
        val lastRunMs = prefs.epgSyncFlow.first() ?: 0L
        val now = System.currentTimeMillis()
        // Both conditions must hold to skip: lastRunMs 0 always falls through to enqueue, while
        // with maxAgeMs of 6h an age of 5h returns here.
        if (lastRunMs > 0L && (now - lastRunMs) < maxAgeMs) {
            Log.d(
                "AggregatorEpgScheduler",
                "Aggregator EPG fresh (age=${(now - lastRunMs) / 3_600_000}h) — skip",
            )
            return
        }

        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val request = OneTimeWorkRequestBuilder<AggregatorEpgWorker>()
            .setConstraints(constraints)
            .build()

        // KEEP leaves an already pending or running job of this name in place, so repeated calls
        // do not stack runs.
        WorkManager.getInstance(context).enqueueUniqueWork(
            "epg-aggregator-sync-now",
            ExistingWorkPolicy.KEEP,
            request,
        )
        // With lastRunMs 0 the logged age is the hours since the epoch.
        Log.d(
            "AggregatorEpgScheduler",
            "Aggregator EPG one-shot enqueued (age=${(now - lastRunMs) / 3_600_000}h, lastSync=${lastRunMs})",
        )
    }
}
