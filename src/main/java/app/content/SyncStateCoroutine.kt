/*
 * Loads the movie and series TMDB ids and passes each list to its repository holder.
 */
package app.content

suspend fun syncMovieTmdbIds(repository: ContentRepository) {
  repository.movieIds.l(repository.movieTmdbIdsLoader.loadMovieTmdbIds())
}

suspend fun syncSeriesTmdbIds(repository: ContentRepository) {
  repository.seriesIds.l(repository.seriesLookup.loadSeriesTmdbIds())
}
