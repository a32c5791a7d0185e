/*
 * Deletes stored rows by id after an import and then closes the importer's playlist buffers.
 * Channel and movie ids are deleted only when their keys are missing from the excluded sets. Every
 * id in seriesList is deleted.
 */
package app.epg2

class PlaylistBatchSaveJob(
    private val channelMap: Map<String, Long>,
    private val movieMap: Map<String, Long>,
    private val seriesList: List<Long>,
    private val importer: PlaylistImporter,
    private val timestamp: Long,
    private val excludedChannelKeys: HashSet<String>,
    private val excludedMovieKeys: HashSet<String>
) {
    suspend fun invoke() {
        // Entries whose keys are not in the excluded sets are handed to the DAOs in chunks of 900.
        for (batch in channelMap.filterKeys { it !in excludedChannelKeys }.values.toList().chunked(900)) {
            importer.channelDao.deleteChannelsByIds(batch)
        }
        for (batch in movieMap.filterKeys { it !in excludedMovieKeys }.values.toList().chunked(900)) {
            importer.favoriteDao.deleteMoviesByIds(batch)
        }
        // Series ids are not filtered: every id in seriesList is deleted.
        for (batch in seriesList.chunked(900)) {
            importer.trackDao.deleteEpisodesByIds(batch)
        }
        // Runs only after all three delete loops have completed.
        importer.closePlaylistBuffers(timestamp)
    }
}
