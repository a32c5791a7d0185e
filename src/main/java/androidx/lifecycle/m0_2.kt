package androidx.lifecycle

import app.epg2.ImportProgress
import app.login.LoginUiState
import app.login.LoginViewModel
import app.model.ImportRequest
import app.ui.ComposeUtils
import com.dalridor.R
import java.text.DateFormat
import java.util.Date
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * The app's merged coroutine bodies, built as callers construct them: (a, b, c, continuation, kind).
 * 9: LoginViewModel.submit's Xtream login (a = view model, b = request, c = progress callback);
 * 10: LoginViewModel.connectPlaylist's M3U import (a = request, b = view model, c = progress callback).
 */
@Suppress("UNCHECKED_CAST")
class m0_2(
    private val a: Any?,
    private val b: Any?,
    private val c: Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            9 -> addPlaylist(a as LoginViewModel, b as ImportRequest, c as (ImportProgress) -> Unit)
            else -> addPlaylist(b as LoginViewModel, a as ImportRequest, c as (ImportProgress) -> Unit)
        }
    }

    /**
     * Saves the playlist (backed up to Downloads when remember me is on) and makes it active, checks
     * an Xtream account on its server and shows the account status, imports the content, then marks the
     * login done. A failure removes the new playlist and shows its message.
     */
    private suspend fun addPlaylist(vm: LoginViewModel, request: ImportRequest, onProgress: (ImportProgress) -> Unit) {
        val importer = vm.playlistRepository
        val state = vm.mutableUiState as kotlinx.coroutines.flow.MutableStateFlow<LoginUiState>
        var id: Long? = null
        try {
            id = importer.insertPlaylist(request, state.value.rememberMe)
            vm.playlistId = id
            if (request.type == app.model.PlaylistType.XTREAM) {
                importer.refreshPlaylist(id).getOrThrow()
                val info = accountInfo(vm, importer.playlistDao.getPlaylistById(id))
                while (true) {
                    val s = state.value
                    if (state.compareAndSet(s, LoginUiState.copy(s, false, false, null, null, null, null, false, null, null, info, null, false, false, 63487))) break
                }
                importer.importXtreamData(id, request, onProgress)
            } else {
                importer.importM3uData(id, request, onProgress)
            }
            vm.startupCache.preferences.edit().putBoolean("last_has_playlist", true).apply()
            while (true) {
                val s = state.value
                if (state.compareAndSet(s, LoginUiState.copy(s, false, false, null, null, null, null, false, null, null, null, null, false, false, 60671))) break
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            id?.let { importer.playlistDao.getPlaylistById(it)?.let { p -> importer.replacePlaylist(p) } }
            vm.playlistId = null
            val message = e.message ?: e.toString()
            while (true) {
                val s = state.value
                if (state.compareAndSet(s, LoginUiState.copy(s, false, false, null, null, null, null, false, null, message, null, null, false, false, 63743))) break
            }
        }
    }

    /** "Active · Expires: 1 Jan 2027": the account status and its expiry (Unix seconds or text). */
    private fun accountInfo(vm: LoginViewModel, p: com.dalridor.data.local.entity.PlaylistEntity?): String? {
        p ?: return null
        val exp = p.expirationDate?.trim()?.takeIf { it.isNotEmpty() }
        val expiry = exp?.toLongOrNull()?.let {
            if (it > 0) DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault()).format(Date(it * 1000)) else null
        } ?: exp?.takeIf { it.toLongOrNull() == null }
        val context = ComposeUtils.applyAppLocale(vm.context)
        return listOfNotNull(p.status, expiry?.let { context.getString(R.string.settings_expires, it) })
            .joinToString(" · ").ifEmpty { null }
    }
}
