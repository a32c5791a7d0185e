package app.m3u

import app.model.ImportRequest
import app.model.PlaylistType
import java.net.URI
import java.net.URLDecoder

/** Reads the M3U URL typed at login. */
object M3uUrlParser {
    /**
     * Null when the text is not an http(s) URL with a host. An Xtream "get.php" URL that carries
     * username and password gives an XTREAM request on its server; any other URL an M3U request.
     */
    @JvmStatic
    fun parse(m3uUrl: String): ImportRequest? {
        val url = m3uUrl.trim()
        val uri = runCatching { URI(url) }.getOrNull() ?: return null
        val scheme = uri.scheme?.lowercase()
        if ((scheme != "http" && scheme != "https") || uri.host.isNullOrEmpty()) return null
        val params = (uri.rawQuery ?: "").split('&').associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }
        val username = params["username"].orEmpty()
        val password = params["password"].orEmpty()
        if (uri.path.orEmpty().endsWith("/get.php") && username.isNotBlank() && password.isNotBlank()) {
            val port = if (uri.port != -1) ":${uri.port}" else ""
            val base = "$scheme://${uri.host}$port${uri.path.removeSuffix("/get.php")}"
            return ImportRequest("Playlist", base, username, password)
        }
        return ImportRequest("Playlist", url, "", "", PlaylistType.M3U)
    }
}
