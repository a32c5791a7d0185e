/*
 * Keeps favourites in the DAO and queues a refresh of the TV home channels after each toggle.
 * Reads are Flows taken straight from the DAO. toggleFavorite checks the stored state, adds or
 * removes the row, then launches onFavoritesChanged in the application scope and cancels the job
 * launched by the previous toggle, which is shared through an AtomicReference.
 */
package app.epg2

import android.content.Context
import android.os.Build
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import app.movies.FavoriteDao
import com.dalridor.data.local.entity.FavoriteEntity
import com.dalridor.data.tvprovider.worker.ChannelsRefreshWorker
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject

class FavoriteRepository @Inject constructor(
    val favoriteDao: FavoriteDao,
    @ApplicationContext private val context: Context,
    private val applicationScope: CoroutineScope
) {
    /**
     * Holds the latest toggle's job; getAndSet swaps in the new job and returns the old one for
     * cancelling in one atomic step.
     */
    private val pendingJob = AtomicReference<Job?>(null)

    fun observeFavorites(contentType: String): Flow<List<FavoriteEntity>> =
        favoriteDao.getFavoritesByType(contentType)

    fun isFavorite(contentId: Long, contentType: String): Flow<Boolean> =
        favoriteDao.isFavorite(contentId, contentType)

    suspend fun toggleFavorite(contentId: Long, contentType: String, name: String, posterUrl: String?) {
        // The stored flag decides the direction: a favourite is removed and anything else is
        // added, with a null posterUrl stored as an empty string.
        val current = favoriteDao.checkIsFavorite(contentId, contentType)
        if (current) {
            favoriteDao.removeFavorite(contentId, contentType)
        } else {
            favoriteDao.addFavorite(
                FavoriteEntity(contentId = contentId, contentType = contentType, name = name, posterUrl = posterUrl.orEmpty())
            )
        }
        // Start the follow-up job and cancel the one started by the previous toggle
        pendingJob.getAndSet(
            applicationScope.launch {
                onFavoritesChanged(context)
            }
        )?.cancel()
    }

    /** The favourite flag of one item (SeriesEpisodeLoader's name for isFavorite). */
    fun observeFavorites(contentId: Long, contentType: String): Flow<Boolean> = isFavorite(contentId, contentType)
}

/** Favourites feed the TV home channels: one refresh of them is queued, replacing a pending one. */
private fun onFavoritesChanged(context: Context) {
    // Below API 26 no work is queued.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
    // The fixed unique name with REPLACE replaces a refresh still queued under it, so rapid
    // toggles leave one pending.
    WorkManager.getInstance(context).enqueueUniqueWork(
        "tvprovider-refresh-once", ExistingWorkPolicy.REPLACE, OneTimeWorkRequestBuilder<ChannelsRefreshWorker>().build(),
    )
}
