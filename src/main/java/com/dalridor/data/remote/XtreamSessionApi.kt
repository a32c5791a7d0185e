package com.dalridor.data.remote

import android.util.Log

import com.dalridor.data.local.entity.PlaylistEntity

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

import org.json.JSONObject

import app.epg2.PlaylistImporter as PlaylistRepository

/**
 * Consulta la API de sesiones Xtream del proveedor.
 *
 * @param playlistRepository Obtiene la playlist activa para construir la URL y credenciales.
 */
class XtreamSessionApi(
    private val playlistRepository: PlaylistRepository,
) {

    companion object {
        private const val TAG = "XtreamSessionApi"
    }

    private val client: OkHttpClient by lazy { createHttpClient() }

    /**
        * Lee `player_api.php` y extrae `user_info.active_cons`.
     *
     * @param playlist Entidad del proveedor ya resuelta por el llamador.
     * @return Número de sesiones activas o `null` si no se pudo determinar.
    */
    private suspend fun fetchActiveCons(playlist: PlaylistEntity): Int? = withContext(Dispatchers.IO) {
        try {
            // Trimming trailing slashes keeps a server URL entered with a final '/' from producing
            // "//" before player_api.php.
            val base = playlist.serverUrl.trimEnd('/')
            val url = "$base/player_api.php".toHttpUrl().newBuilder()
                .addQueryParameter("username", playlist.username)
                .addQueryParameter("password", playlist.password)
                .build()
            val request = Request.Builder().url(url).build()
            // use closes the response on every path, including the early null returns inside the
            // block.
            client.newCall(request).execute().use { response ->
                if (!response.isSuccessful) return@withContext null
                val body = response.body ?: return@withContext null
                val text = body.string()
                val root = JSONObject(text)
                val userInfo = root.optJSONObject("user_info") ?: return@withContext null
                // active_cons puede venir como string o número
                val raw = userInfo.opt("active_cons")
                // org.json yields an Int or Long for a whole number and a String for a quoted one;
                // anything else, such as a decimal, gives null.
                when (raw) {
                    is Int -> raw
                    is Long -> raw.toInt()
                    is String -> raw.toIntOrNull()
                    else -> null
                }
            }
        } catch (e: Exception) {
            Log.w(TAG, "fetchActiveCons failed: ${e.message}")
            null
        }
    }

    /**
        * Espera hasta que `active_cons == 0` o hasta vencer el timeout.
     *
     * @param pollIntervalMs Tiempo entre consultas al endpoint.
     * @param timeoutMs Tiempo máximo total de espera.
     * @return `true` si el slot quedó libre antes del timeout.
    */
    suspend fun waitForSlotFree(
        pollIntervalMs: Long = 200L,
        timeoutMs: Long = 2000L,
    ): Boolean {
        // If the active playlist can't be loaded, this reports the slot as free so the caller
        // isn't blocked.
        val playlist = runCatching { playlistRepository.getActivePlaylist() }.getOrNull() ?: return true
        // Solo aplica para XTREAM
        if (playlist.type != "XTREAM" || playlist.username.isEmpty() || playlist.password.isEmpty() || playlist.serverUrl.isEmpty()) {
            // Only Xtream playlists with complete credentials have a session endpoint to poll; all
            // others count as free.
            return true
        }

        // With the defaults, at most about 10 polls (2000 / 200 ms). Each request can itself take
        // up to 2 s, so there may be fewer.
        val result = withTimeoutOrNull(timeoutMs) {
            while (true) {
                val cons = fetchActiveCons(playlist)
                Log.d(TAG, "waitForSlotFree: active_cons=$cons")
                // A null count counts as busy and is polled again, never as free.
                if (cons != null && cons == 0) return@withTimeoutOrNull true
                delay(pollIntervalMs)
            }
            @Suppress("UNREACHABLE_CODE")
            false
        }

        if (result == null) {
            Log.w(TAG, "waitForSlotFree: timeout after ${timeoutMs}ms")
        }
        // A timeout gives false, not null.
        return result ?: false
    }

    /**
     * Construye un cliente compartido con timeouts cortos.
     */
    private fun createHttpClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .connectTimeout(2, TimeUnit.SECONDS)
            .readTimeout(2, TimeUnit.SECONDS)
            .build()
    }
}
