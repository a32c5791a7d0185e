package app.epg2

import app.movies.MovieDao

/**
 * toSet drops duplicate IDs, so the result suits membership checks.
 */
class MovieTmdbIdsLoader(private val movieDao: MovieDao) {

    /** One-shot snapshot of the non-null TMDB IDs of all movies. */
    suspend fun loadMovieTmdbIds(): Set<Int> = movieDao.getAllMovieTmdbIds().toSet()
}
