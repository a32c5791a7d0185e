package app.movies

import com.dalridor.data.local.entity.MovieEntity
import kotlinx.coroutines.flow.Flow

/**
 * Movies DAO (dao.MovieDao points here). Implemented by app.playback.DatabaseHolder.
 */
interface MovieDao : MetadataDao {
    suspend fun findMovieById(id: Long): MovieEntity?

    suspend fun findMovie(id: Long): MovieEntity? = findMovieById(id)

    suspend fun loadMovie(id: Long): MovieEntity? = findMovieById(id)

    suspend fun getById(id: Long): MovieEntity? = findMovieById(id)

    suspend fun getMovie(id: Long): MovieEntity? = findMovieById(id)

    suspend fun getMovieById(id: Long): MovieEntity? = findMovieById(id)

    suspend fun moviesByIds(ids: List<Long>): List<MovieEntity>

    suspend fun getByIds(ids: List<Long>): List<MovieEntity> = moviesByIds(ids)

    fun getMoviesCountForPlaylist(playlistId: Long): Flow<Int>

    /** Movies of the given year, newest added first. */
    fun getMoviesByYear(playlistId: Long, year: Int, limit: Int): Flow<List<MovieEntity>>

    fun moviesByYear(playlistId: Long, year: Int, limit: Int): Flow<List<MovieEntity>> =
        getMoviesByYear(playlistId, year, limit)

    /** Best rated movies (IMDb rating, else the provider's rating), at most 50. */
    fun queryTopMovies(playlistId: Long): Flow<List<MovieEntity>>

    suspend fun getRandomMoviesByGenreExcluding(
        playlistId: Long,
        genre: String,
        excludeIds: List<Long>,
        limit: Int,
    ): List<MovieEntity>

    suspend fun loadMoviesMissingSearchText(limit: Int): List<MovieEntity>

    /** Movies matched to TMDB whose metadata is not in [language]. */
    suspend fun loadMoviesNotInLanguage(language: String): List<MovieEntity>

    suspend fun getAllMovieTmdbIds(): List<Int>

    /** Row id and Xtream stream id of a playlist's movies, for reusing ids on re-import. */
    suspend fun getStreamIdMappings(playlistId: Long): List<MovieIdMapping>

    suspend fun getStreamUrlsWithoutStreamId(playlistId: Long): List<MovieIdByUrl>

    suspend fun insertAll(movies: List<MovieEntity>)

    suspend fun insertMovies(movies: List<MovieEntity>) = insertAll(movies)

    suspend fun updateAll(movies: List<MovieEntity>)

    suspend fun deleteMoviesByIds(ids: List<Long>)

    suspend fun closeByPlaylist(playlistId: Long)

    suspend fun updateVodInfo(
        id: Long,
        plot: String?,
        cast: String?,
        director: String?,
        genre: String?,
        duration: String?,
        rating: String?,
        backdropUrl: String?,
    )
}
