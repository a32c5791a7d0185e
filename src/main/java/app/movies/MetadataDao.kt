package app.movies

/** The metadata updates the movie and series DAOs share (by row id). */
interface MetadataDao {
    /** Stores the TMDB id found for the row; [collection] is not stored. */
    suspend fun updateCollectionAndTmdb(id: Long, collection: String?, tmdbId: Int)

    suspend fun applyAggregatorEnrichment(
        localizedTitle: String?,
        aggregatorPlot: String?,
        genre: String?,
        aggregatorCastJson: String?,
        aggregatorSimilarJson: String?,
        trailerYoutubeKey: String?,
        imdbRating: String?,
        rtRating: String?,
        metacriticRating: String?,
        aggregatorLogoUrl: String?,
        fetchedAt: Long,
        language: String?,
        rowId: Long,
    )

    suspend fun upsertMetadata(
        title: String?,
        plot: String?,
        posterUrl: String?,
        backdropUrl: String?,
        titleLogoUrl: String?,
        year: Int?,
        genre: String?,
        ratingTmdb: String?,
        ratingImdb: String?,
        tmdbId: Int,
        enrichedAt: Long,
        language: String,
        rowId: Long,
    )

    /** Records that the lookup in [language] found nothing, so the row is not asked again. */
    suspend fun markMetadataUnresolved(enrichedAt: Long, language: String, rowId: Long)

    suspend fun updateLocalizedTitle(id: Long, searchText: String?)

    suspend fun updateNameCasefolds(rowId: Long, nameCasefold: String?) = updateLocalizedTitle(rowId, nameCasefold)
}
