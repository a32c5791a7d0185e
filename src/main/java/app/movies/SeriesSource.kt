package app.movies

import com.dalridor.data.local.entity.CategoryEntity

/**
 * Categories DAO. Implemented by CategoryDaoImpl.
 */
interface SeriesSource {
    suspend fun insertAll(categories: List<CategoryEntity>)

    /** Deletes the categories of a playlist. */
    suspend fun closeCreatedAtByPlaylistId(playlistId: Long)
}
