package com.dalridor.data.tvprovider.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.channel.repository.TvProviderRepository

/**
 * Refreshes the app's Android TV home channels ("tvprovider-refresh" every 24 h,
 * "tvprovider-refresh-once" after an import): written from its callers, which only enqueue it; it
 * reads the published channels back into the preferences through TvProviderRepository.
 */
class ChannelsRefreshWorker(
    appContext: Context,
    params: WorkerParameters,
    private val tvProviderRepository: TvProviderRepository,
) : CoroutineWorker(appContext, params) {
    override suspend fun doWork(): Result {
        tvProviderRepository.refreshChannels()
        return Result.success()
    }
}
