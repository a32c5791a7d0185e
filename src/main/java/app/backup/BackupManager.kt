package app.backup

import androidx.room.CoroutinesRoom
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import app.movies.PlaylistDaoImpl
import app.movies.PlaylistStore
import app.movies.PlaylistWriteTask
import app.backup.ImportResult.ImportFailure
import app.backup.ImportResult.Success as ImportSuccess
import com.dalridor.data.backup.PlaylistBackup
import com.squareup.moshi.JsonAdapter as j_2
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.dalridor.data.local.entity.PlaylistEntity
import java.io.File
import kotlinx.coroutines.flow.first

/**
 * Export/import playlists to `Downloads/dalridor_playlists.json`.
 *
 * Write strategy (best-effort, both always attempted):
 * 1. MediaStore API (Android 10+).
 * 2. Legacy File API.
 *
 * Read order: MediaStore first (Android 10+), then legacy File fallback.
 */
class BackupManager(
    internal val context: Context,
    internal val store: PlaylistStore
) {
    @JvmField internal val fileName = "dalridor_playlists.json"

    // JSON adapter for the list of backup entries.
    internal val jsonAdapter: j_2<List<PlaylistBackup>> = run {
        val builder = Moshi.Builder()
        builder.add(KotlinJsonAdapterFactory())
        builder.build().adapter(Types.newParameterizedType(List::class.java, PlaylistBackup::class.java))
    }

    /** Whether a backup exists in MediaStore (Android 10+) or in the legacy Downloads folder. */
    fun hasBackupFile(): Boolean {
        val mediaStore = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
            runCatching { findBackupUri() != null }.getOrDefault(false)
        val legacy = runCatching {
            val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            File(dir, fileName).exists()
        }.getOrDefault(false)
        return mediaStore || legacy
    }

    /**
     * Restaure les playlists depuis un JSON, en ignorant les doublons.
     */
    internal suspend fun restorePlaylists(json: String, path: String): ImportResult {
        val backupData = jsonAdapter.fromJson(json) ?: emptyList()

        if (backupData.isEmpty()) {
            return ImportFailure("Sauvegarde vide")
        }

        val dao = store as PlaylistDaoImpl
        val existingKeys = dao.observePlaylists().first()
            .map { "${it.serverUrl}|${it.username}" }
            .toMutableSet()

        var importedCount = 0

        for (backup in backupData) {
            val key = "${backup.serverUrl}|${backup.username}"
            if (existingKeys.add(key)) {
                val entity = PlaylistEntity(
                    name = backup.name,
                    serverUrl = backup.serverUrl,
                    username = backup.username,
                    password = backup.password,
                    type = backup.type
                )
                CoroutinesRoom.execute(dao.database, true, PlaylistWriteTask(dao, entity, 1))
                importedCount++
            }
        }

        return ImportSuccess(path, importedCount)
    }

    /** Reads the backup file from Downloads via MediaStore (Android 10+). */
    internal fun readBackupFromUri(): String? {
        val uri = findBackupUri() ?: return null
        return context.contentResolver.openInputStream(uri)?.bufferedReader()?.use {
            it.readText()
        }
    }

    /** Writes the JSON to the legacy Downloads/ folder. Returns the absolute path. */
    internal fun writeLegacyFile(jsonString: String): String {
        val downloadsDir = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_DOWNLOADS
        )
        if (!downloadsDir.exists()) downloadsDir.mkdirs()
        val file = File(downloadsDir, fileName)
        file.writeText(jsonString, Charsets.UTF_8)
        Log.i("BackupManager", "Legacy backup written: ${file.absolutePath}")
        return file.absolutePath
    }

    /**
     * Writes the JSON into MediaStore.Downloads. Deletes any existing entry with the same name,
     * then inserts a new one. Returns the relative path, or null on failure.
     */
    internal fun writeToMediaStore(jsonString: String): String? {
        val resolver = context.contentResolver
        val collection = MediaStore.Downloads.EXTERNAL_CONTENT_URI

        // Delete any previous backup with the same name so we overwrite cleanly.
        resolver.query(
            collection,
            arrayOf(MediaStore.Downloads._ID),
            "${MediaStore.Downloads.DISPLAY_NAME} = ?",
            arrayOf(fileName),
            null
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                val id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Downloads._ID))
                runCatching {
                    resolver.delete(
                        ContentUris.withAppendedId(collection, id),
                        null,
                        null
                    )
                }
            }
        }

        val values = ContentValues().apply {
            put(MediaStore.Downloads.DISPLAY_NAME, fileName)
            put(MediaStore.Downloads.MIME_TYPE, "application/json")
            put(MediaStore.Downloads.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
            put(MediaStore.Downloads.IS_PENDING, 1)
        }

        val uri = resolver.insert(collection, values) ?: return null
        try {
            resolver.openOutputStream(uri, "wt")?.use { out ->
                out.write(jsonString.toByteArray(Charsets.UTF_8))
                out.flush()
            } ?: run {
                resolver.delete(uri, null, null)
                return null
            }
            // Mark the row as no longer pending so it shows up in the Downloads UI.
            values.clear()
            values.put(MediaStore.Downloads.IS_PENDING, 0)
            resolver.update(uri, values, null, null)
            Log.i("BackupManager", "MediaStore backup written: $uri")
            return "Downloads/$fileName"
        } catch (e: Exception) {
            runCatching { resolver.delete(uri, null, null) }
            throw e
        }
    }

    /** Resolve the URI of the backup file, searching MediaStore Downloads by name. */
    fun findBackupUri(): Uri? {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return null
        val resolver = context.contentResolver
        val collection = MediaStore.Downloads.EXTERNAL_CONTENT_URI
        resolver.query(
            collection,
            arrayOf(MediaStore.Downloads._ID),
            "${MediaStore.Downloads.DISPLAY_NAME} = ?",
            arrayOf(fileName),
            null
        )?.use { cursor ->
            if (cursor.moveToFirst()) {
                val id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Downloads._ID))
                return ContentUris.withAppendedId(collection, id)
            }
        }
        return null
    }
}
