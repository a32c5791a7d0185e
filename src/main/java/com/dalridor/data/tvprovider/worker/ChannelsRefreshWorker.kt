package com.dalridor.data.tvprovider.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.evdetix.ContinueWatching
import app.evdetix.FavoritesLoader

/**
 * Refreshes the app's Android TV home screen ("tvprovider-refresh" every 24 h,
 * "tvprovider-refresh-once" after an import, a favourite change or a programme the user hid):
 * written from its callers. Publishes the preview channels and their programmes, then the Watch
 * Next row.
 */
class ChannelsRefreshWorker(
    appContext: Context,
    params: WorkerParameters,
    private val favoritesLoader: FavoritesLoader,
    private val continueWatching: ContinueWatching,
) : CoroutineWorker(appContext, params) {
    override suspend fun doWork(): Result {
        favoritesLoader.loadFavorites()
        continueWatching.emitSnapshot()
        return Result.success()
    }
}
