/*
 * Exports every stored playlist as a JSON list of PlaylistBackup entries and imports such a list
 * back through BackupManager.restorePlaylists. Export writes the same JSON through MediaStore on
 * Android 10+ and also through the legacy Downloads file, and it succeeds if either write
 * succeeds. Import takes the first non-blank content, checking MediaStore before the legacy file.
 * Both functions turn any thrown exception into an ImportFailure.
 */
package app.backup

import android.os.Build
import android.os.Environment
import android.util.Log
import app.backup.ImportResult.ImportFailure
import app.backup.ImportResult.Success as ImportSuccess
import app.movies.PlaylistDaoImpl
import app.ui.ComposeUtils
import com.dalridor.R
import com.dalridor.data.backup.PlaylistBackup
import java.io.File
import kotlinx.coroutines.flow.first

suspend fun BackupManager.exportBackup(): ImportResult {
    return try {
        // 1. Collect all playlists
        val playlists = (store as PlaylistDaoImpl).observePlaylists().first()

        // With no playlists the function returns a localized failure before anything is written,
        // so an existing backup file is left as it is.
        if (playlists.isEmpty()) {
            val localized = ComposeUtils.applyAppLocale(context)
            return ImportFailure(localized.getString(R.string.backup_err_nothing))
        }

        // 2. Map to backup DTOs
        val backupData = playlists.map { entity ->
            PlaylistBackup(
                name = entity.name,
                serverUrl = entity.serverUrl,
                username = entity.username,
                password = entity.password,
                type = entity.type
            )
        }

        // 3. Serialize to JSON
        val jsonString = jsonAdapter.toJson(backupData)
        val successPaths = mutableListOf<String>()
        val errors = mutableListOf<String>()

        // 4. Write via MediaStore (Android 10+), then via the legacy file API
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // runCatching keeps a MediaStore exception from skipping the legacy write. A null
            // result is stored as an error message, not as a path.
            runCatching { writeToMediaStore(jsonString) }
                .onSuccess {
                    if (it != null) successPaths.add(it) else errors.add("MediaStore: insert returned null")
                }
                .onFailure { errors.add("MediaStore: ${it.message}") }
        }
        // The legacy write is attempted even when the MediaStore write succeeded, so one export
        // can produce two paths.
        runCatching { writeLegacyFile(jsonString) }
            .onSuccess { successPaths.add(it) }
            .onFailure { errors.add("Legacy: ${it.message}") }

        if (successPaths.isNotEmpty()) {
            // count is the number of playlists, not the number of writes. With both writes
            // working, path looks like "Downloads/dalridor_playlists.json + <absolute legacy
            // path>".
            ImportSuccess(
                path = successPaths.joinToString(" + "),
                count = backupData.size
            )
        } else {
            // This branch is reached only when both writes failed; each write's error is joined
            // with "; ".
            ImportFailure("Échec de sauvegarde : ${errors.joinToString("; ")}")
        }
    } catch (e: Exception) {
        // This also catches a failed cast of store to PlaylistDaoImpl and serialization errors.
        Log.e("BackupManager", "Export failed", e)
        ImportFailure(e.message ?: "Export failed")
    }
}

/**
 * Import playlists from any available backup source.
 */
suspend fun BackupManager.importBackup(): ImportResult {
    return try {
        // Both candidates are read before one is chosen. A blank or failed MediaStore read falls
        // back to the legacy file's text.
        val jsonString = listOf(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                runCatching { readBackupFromUri() }.getOrNull()
            } else null,
            runCatching {
                val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                val file = File(dir, fileName)
                if (file.exists() && file.canRead()) file.readText(Charsets.UTF_8) else null
            }.getOrNull(),
        ).firstOrNull { !it.isNullOrBlank() }
            ?: run {
                // The return inside run leaves importBackup itself when neither source has
                // content.
                val localized = ComposeUtils.applyAppLocale(context)
                return ImportFailure(localized.getString(R.string.backup_err_not_found))
            }

        // The path label stays "Downloads/$fileName" whichever source supplied the JSON. Parse
        // errors raised here reach the catch below.
        restorePlaylists(jsonString, "Downloads/$fileName")
    } catch (e: Exception) {
        Log.e("BackupManager", "Import failed", e)
        ImportFailure(e.message ?: "Import failed")
    }
}
