/*
 * Refreshes the active playlist in the background. The job first claims a process-wide flag and
 * then defers while the player reports loading. It then loads the active playlist, builds an
 * import request from its stored fields and re-imports it through the Xtream or M3U path, then
 * triggers a metadata batch. Every outcome except the player deferral reports success, so
 * WorkManager reschedules only while the player is busy.
 */
package com.dalridor.data.work

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.model.ImportRequest
import app.model.PlaylistType
import app.epg2.PlaylistImporter
import app.state2.DecrementingCounter as PlayerStateHolder
import app.ui.ComposeUtils
import java.util.concurrent.atomic.AtomicBoolean

internal class PlaylistRefreshWorker(
  appContext: Context,
  params: WorkerParameters,
  private val playlistRepository: PlaylistImporter,
  private val playerStateHolder: PlayerStateHolder,
) : CoroutineWorker(appContext, params) {

  companion object {
    // Shared across instances so that only one refresh runs at a time
    private val runningFlag = AtomicBoolean(false)
  }

  override suspend fun doWork(): Result {
    // compareAndSet claims the flag atomically; a second concurrent instance reports success
    // rather than retry, so it is dropped instead of rescheduled.
    if (!runningFlag.compareAndSet(false, true)) {
      Log.w("PlaylistRefreshWorker", "Another PlaylistRefreshWorker instance already running — skip")
      return Result.success()
    }
    return try {
      // Returning retry here still passes through the finally block, which releases the flag.
      if (playerStateHolder.loading.value) {
        Log.d("PlaylistRefreshWorker", "Player actif — refresh playlist reporté (retry)")
        return Result.retry()
      }
      try {
        val playlist = playlistRepository.getActivePlaylist()
        if (playlist == null) {
          Log.d("PlaylistRefreshWorker", "Pas de playlist active — skip")
          return Result.success()
        }
        // valueOf throws IllegalArgumentException when the stored type matches no PlaylistType
        // constant; the catch below turns that into success without importing.
        val request = ImportRequest(
          name = playlist.name,
          serverUrl = playlist.serverUrl,
          username = playlist.username,
          password = playlist.password,
          type = PlaylistType.valueOf(playlist.type),
        )
        Log.d("PlaylistRefreshWorker", "Refresh playlist ${playlist.name} (type=${playlist.type})")
        // Only the exact string "XTREAM" selects the Xtream import, and every other accepted type
        // goes through the M3U import; both receive an empty lambda as the trailing callback.
        if (playlist.type == "XTREAM") {
          playlistRepository.importXtreamData(playlist.id, request) { }
        } else {
          playlistRepository.importM3uData(playlist.id, request) { }
        }
        Log.d("PlaylistRefreshWorker", "Refresh playlist ok")
        // Reached only when the import returned normally, since an exception jumps straight to the
        // catch.
        ComposeUtils.runMetadataBatchNow(applicationContext)
        Result.success()
      } catch (t: Throwable) {
        Log.w("PlaylistRefreshWorker", "Playlist refresh failed: ${t.message}")
        Result.success()
      }
    } finally {
      // Runs on every exit path, including the early returns, so a later run can claim the flag.
      runningFlag.set(false)
    }
  }
}
