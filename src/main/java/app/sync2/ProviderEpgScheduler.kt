/*
 * Decides from the active playlist's lastUpdated, not from any EPG timestamp, whether to enqueue a
 * one-shot ProviderEpgWorker run that needs only a network connection.
 */
package app.sync2

import android.content.Context
import android.util.Log
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import app.epg2.PlaylistImporter
import com.dalridor.data.work.ProviderEpgWorker

/**
 * Handles one-shot EPG scheduling.
 *
 * Checks when the active playlist was last updated and enqueues an immediate
 * [ProviderEpgWorker] run if it is older than `maxAgeMs`.
 */
class ProviderEpgScheduler(
    val context: Context,
    private val playlistRepository: PlaylistImporter,
) {
    companion object {
        private const val TAG = "ProviderEpgScheduler"
        private const val WORK_NAME = "provider-epg-refresh-oneshot"
    }

    suspend fun scheduleIfStale(maxAgeMs: Long) {
        // With no active playlist the call returns without enqueuing anything.
        val playlist = playlistRepository.getActivePlaylist() ?: return
        val ageMs = System.currentTimeMillis() - playlist.lastUpdated
        // Ages at or past maxAgeMs enqueue; with maxAgeMs of 60min, an age of 59min skips.
        if (ageMs < maxAgeMs) {
            // The age is logged in minutes here, whereas the playlist scheduler logs hours from
            // the same timestamp.
            Log.d(TAG, "EPG fraîche (age=${ageMs / 60_000}min) — skip refresh")
            return
        }

        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val workRequest = OneTimeWorkRequestBuilder<ProviderEpgWorker>()
            .setConstraints(constraints)
            .build()

        // KEEP makes repeated calls do nothing while a run of this name is queued or running.
        WorkManager.getInstance(context).enqueueUniqueWork(
            WORK_NAME,
            ExistingWorkPolicy.KEEP,
            workRequest,
        )
        Log.d(TAG, "One-shot EPG refresh enqueued (lastUpdated age=${ageMs / 60_000}min)")
    }
}
