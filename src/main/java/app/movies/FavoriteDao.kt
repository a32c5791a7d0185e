/*
 * Declares favorites storage keyed by a content id plus a content type string; both reads return
 * Flows, while the check, add and remove calls suspend.
 */
package app.movies

import com.dalridor.data.local.entity.FavoriteEntity
import kotlinx.coroutines.flow.Flow

/**
 * Favorites DAO (dao.FavoriteDao points here). Implemented by MultiTypeHolder.
 */
interface FavoriteDao {
    fun getFavoritesByType(contentType: String): Flow<List<FavoriteEntity>>

    fun isFavorite(contentId: Long, contentType: String): Flow<Boolean>

    /**
     * Gives a single answer for the same id and type pair that isFavorite exposes as a Flow.
     */
    suspend fun checkIsFavorite(contentId: Long, contentType: String): Boolean

    suspend fun addFavorite(favorite: FavoriteEntity)

    suspend fun removeFavorite(contentId: Long, contentType: String)
}
