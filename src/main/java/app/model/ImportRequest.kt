package app.model

/**
 * What an import or a refresh needs: for XTREAM the server base URL and the credentials, for M3U
 * the playlist URL in serverUrl.
 */
data class ImportRequest(
    val name: String,
    val serverUrl: String,
    val username: String,
    val password: String,
    val type: PlaylistType = PlaylistType.XTREAM,
) {
    /** Episode URL, in the form of the live and VOD ones: "{server}/series/{user}/{pass}/{id}.{ext}". */
    fun streamUrl(streamId: Int, extension: String): String =
        "$serverUrl/series/$username/$password/$streamId.$extension"
}
