/*
 * Runs as a suspend function object that writes one metadata batch response into the local tables.
 * It first overwrites the metadata columns of the row behind each resolved result, then stamps
 * each unresolved id. Both passes are keyed by the number after the colon and by the batch
 * language.
 */
package app.sync2

import com.dalridor.data.remote.MetadataBatchResponse
import com.dalridor.data.work.MetadataBatchWorker

class MetadataUpsertLambda(
    private val response: MetadataBatchResponse,
    private val worker: MetadataBatchWorker,
    private val isMovie: Boolean,
    private val playlistId: Long,
    private val playlistKey: String,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // isMovie picks the table for every result. The parsed id is the movie's or series' row id
        // (the ext_id sent was "kind:rowId"); playlistKey is the language of the batch.
        for (dto in response.results) {
            // substringAfter takes the text after the first colon, or the whole string if there is
            // none; "x:42" gives 42, while "x:abc" gives null and the result is skipped.
            val streamId = dto.ext_id.substringAfter(":").toLongOrNull()
            if (streamId != null) {
                if (isMovie) {
                    // tmdb_rating is stored as a string, and a null stays null through ?.;
                    // imdb_rating passes as is. enrichedAt is read for each row, so rows of one
                    // batch can differ by milliseconds.
                    worker.movieDao.upsertMetadata(
                        title = dto.title,
                        plot = dto.plot,
                        posterUrl = dto.poster_url,
                        backdropUrl = dto.backdrop_url,
                        titleLogoUrl = dto.title_logo_url,
                        year = dto.year,
                        genre = dto.genre,
                        ratingTmdb = dto.tmdb_rating?.toString(),
                        ratingImdb = dto.imdb_rating,
                        tmdbId = dto.tmdb_id,
                        enrichedAt = System.currentTimeMillis(),
                        language = playlistKey,
                        rowId = streamId,
                    )
                } else {
                    // These are the same fields as the movie branch, written to the series table.
                    worker.seriesDao.upsertMetadata(
                        title = dto.title,
                        plot = dto.plot,
                        posterUrl = dto.poster_url,
                        backdropUrl = dto.backdrop_url,
                        titleLogoUrl = dto.title_logo_url,
                        year = dto.year,
                        genre = dto.genre,
                        ratingTmdb = dto.tmdb_rating?.toString(),
                        ratingImdb = dto.imdb_rating,
                        tmdbId = dto.tmdb_id,
                        enrichedAt = System.currentTimeMillis(),
                        language = playlistKey,
                        rowId = streamId,
                    )
                }
            }
        }
        // Mark unresolved items
        for (uid in response.unresolved) {
            // Unresolved ids are parsed the same way, and an id without a numeric part after the
            // colon is silently ignored.
            val streamId = uid.substringAfter(":").toLongOrNull()
            if (streamId != null) {
                if (isMovie) {
                    // Only the current time and batch language are stored for the row; no metadata
                    // fields are written.
                    worker.movieDao.markMetadataUnresolved(System.currentTimeMillis(), playlistKey, streamId)
                } else {
                    worker.seriesDao.markMetadataUnresolved(System.currentTimeMillis(), playlistKey, streamId)
                }
            }
        }
    }
}
