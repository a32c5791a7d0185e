/*
 * Looks up the active playlist and measures its age from lastUpdated. Once that age reaches
 * maxAgeMs, it hands WorkManager a one-shot refresh request that waits for a network connection
 * and a battery that is not low.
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
import com.dalridor.data.work.PlaylistRefreshWorker

/**
 * Handles one-shot playlist refresh scheduling.
 *
 * Checks when the active playlist was last imported/updated and enqueues an
 * immediate [PlaylistRefreshWorker] run if it is older than `maxAgeMs`.
 */
class PlaylistRefreshScheduler(
    val context: Context,
    private val playlistRepository: PlaylistImporter,
) {
    companion object {
        private const val TAG = "PlaylistRefreshScheduler"
        private const val WORK_NAME = "playlist_refresh_oneshot"
    }

    suspend fun scheduleIfStale(maxAgeMs: Long) {
        // With no active playlist the call returns without enqueuing anything.
        val playlist = playlistRepository.getActivePlaylist() ?: return
        val ageMs = System.currentTimeMillis() - playlist.lastUpdated
        // An age equal to maxAgeMs counts as stale: with maxAgeMs of 24h, an age of exactly 24h
        // enqueues.
        if (ageMs < maxAgeMs) {
            Log.d(TAG, "Playlist fraîche (age=${ageMs / 3_600_000L}h) — skip refresh")
            return
        }

        // Unlike the two EPG schedulers, this request also waits until the battery is not low.
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .setRequiresBatteryNotLow(true)
            .build()

        val workRequest = OneTimeWorkRequestBuilder<PlaylistRefreshWorker>()
            .setConstraints(constraints)
            .build()

        // KEEP under this fixed name leaves a pending or running refresh untouched, so only one is
        // queued at a time.
        WorkManager.getInstance(context).enqueueUniqueWork(
            WORK_NAME,
            ExistingWorkPolicy.KEEP,
            workRequest,
        )
        Log.d(TAG, "One-shot playlist refresh enqueued (lastUpdated age=${ageMs / 3_600_000L}h)")
    }
}
