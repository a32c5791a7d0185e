/*
 * Fetches one VOD item's details from the playlist server and writes them onto the favourite row
 * matching contentId.
 */
package app.epg2

import app.model.ImportRequest
import com.google.android.gms.internal.play_billing.e1_2

suspend fun PlaylistImporter.refreshVodInfo(
    request: ImportRequest,
    vodId: Int,
    contentId: Long
) {
    // Any exception from fetching or storing is swallowed.
    try {
        val apiService = createApiService(request.serverUrl)
        val vodInfo = apiService.getVodInfo(request.username, request.password, vodId = vodId)
        // If the first value yields null, plot falls back to description, and cast to actors.
        val plot = e1_2.v(vodInfo.info?.plot) ?: e1_2.v(vodInfo.info?.description)
        val cast = e1_2.v(vodInfo.info?.cast) ?: e1_2.v(vodInfo.info?.actors)
        val director = e1_2.v(vodInfo.info?.director)
        val genre = e1_2.v(vodInfo.info?.genre)
        val durationSecs = vodInfo.info?.duration
        val rating = vodInfo.info?.rating
        // Only the first backdrop path is kept; it is null when the list is absent or empty.
        val backdrop = vodInfo.info?.backdrop_path?.firstOrNull()
        favoriteDao.updateVodInfo(contentId, plot, cast, director, genre, durationSecs, rating, backdrop)
    } catch (e: Exception) {
        // Failures while fetching details are ignored
    }
}
