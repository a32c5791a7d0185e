/*
 * Reads the text of a backup file the user picked, on the IO dispatcher, and passes it to the
 * backup manager's playlist restore. If the file cannot be read, the result is an ImportFailure
 * instead.
 */
package app.coroutines2

import android.net.Uri
import app.backup.ImportResult
import app.login.LoginViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Kind 2: restores the playlists of the backup file the user picked (UriLoadAction). */
class MovieMatchContinuation(
    private val viewModel: LoginViewModel,
    private val uri: Uri,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend () -> ImportResult {
    override suspend fun invoke(): ImportResult = withContext(Dispatchers.IO) {
        // runCatching keeps a failed open or read as a value, so its message can become the
        // failure reason.
        val json = runCatching { viewModel.context.contentResolver.openInputStream(uri)?.use { it.reader().readText() } }
        // If the resolver gives no stream or the read throws, the reason is the exception's
        // message, falling back to the URI string.
        json.getOrNull()?.let { viewModel.backupManager.restorePlaylists(it, uri.toString()) }
            ?: ImportResult.ImportFailure(json.exceptionOrNull()?.message ?: uri.toString())
    }
}
