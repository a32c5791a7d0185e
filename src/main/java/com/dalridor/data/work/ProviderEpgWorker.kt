/*
 * Refreshes provider EPG data for the active playlist as a single-instance background job. It
 * claims a process-wide flag and defers with retry while an import is in progress or the player is
 * loading. It then hands the playlist to the EPG contribution step and calls launchEnrichment with
 * its id. A missing playlist or any failure reports success, so only the two busy checks make
 * WorkManager reschedule.
 */
package com.dalridor.data.work

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.epg2.ChannelEnricher
import app.epg2.EpgContribution
import app.epg2.PlaylistImporter
import app.state2.ValueHolder as ImportProgressHolder
import app.state2.DecrementingCounter as PlayerStateHolder
import java.util.concurrent.atomic.AtomicBoolean

internal class ProviderEpgWorker(
  appContext: Context,
  params: WorkerParameters,
  private val playlistRepository: PlaylistImporter,
  private val epgContributionRepository: EpgContribution,
  private val playerStateHolder: PlayerStateHolder,
  private val iptvOrgCatalog: ChannelEnricher,
  private val importProgressHolder: ImportProgressHolder,
) : CoroutineWorker(appContext, params) {

  companion object {
    // Shared across instances so that only one EPG refresh runs at a time
    private val runningFlag = AtomicBoolean(false)
  }

  override suspend fun doWork(): Result {
    if (!runningFlag.compareAndSet(false, true)) {
      Log.w("ProviderEpgWorker", "Another ProviderEpgWorker instance already running — skip")
      return Result.success()
    }
    return try {
      // A non-null progress value counts as an import in progress; because this check runs first,
      // a retry while both conditions hold logs the import reason.
      if (importProgressHolder.readOnlyFlow.value != null) {
        Log.d("ProviderEpgWorker", "Import en cours — refresh EPG reporté (retry)")
        return Result.retry()
      }
      if (playerStateHolder.loading.value) {
        Log.d("ProviderEpgWorker", "Player actif — refresh EPG reporté (retry)")
        return Result.retry()
      }
      try {
        val playlist = playlistRepository.getActivePlaylist()
        if (playlist == null) {
          Log.d("ProviderEpgWorker", "Pas de playlist active — skip")
          return Result.success()
        }
        Log.d("ProviderEpgWorker", "Refresh EPG playlist=${playlist.name} (server-only)")
        // contribute completes before launchEnrichment is called; if it throws, enrichment is
        // skipped and the catch reports success.
        epgContributionRepository.contribute(playlist)
        iptvOrgCatalog.launchEnrichment(playlist.id)
        Log.d("ProviderEpgWorker", "Refresh EPG ok — contribution + iptv-org enrichment")
        Result.success()
      } catch (t: Throwable) {
        Log.w("ProviderEpgWorker", "EPG refresh failed: ${t.message}")
        Result.success()
      }
    } finally {
      // Releases the flag on every path, including both retry returns and the no-playlist return.
      runningFlag.set(false)
    }
  }
}
