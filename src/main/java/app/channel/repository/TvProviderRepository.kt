/*
 * Publishes and maintains the app's Android TV home-screen content through the TvContract
 * provider: one preview channel per ChannelCategory, the preview programs on those channels, and
 * Watch Next entries. Channel ids are saved in AppPreferences, but refreshChannels and
 * publishChannel check them against the provider, which is treated as the source of truth.
 * publishChannel, upsertWatchNext, removeWatchNext and syncPrograms run under one Mutex, so their
 * lookups and writes never interleave. Every public method first checks the platform level and
 * returns a neutral value below API 26. syncPrograms does nothing until publishChannel has stored
 * the category's channel id.
 */
package app.channel.repository

import android.content.ContentUris
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.media.tv.TvContract
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.tvprovider.media.tv.PreviewChannel
import androidx.tvprovider.media.tv.PreviewChannelHelper
import androidx.tvprovider.media.tv.PreviewProgram
import androidx.tvprovider.media.tv.TvContractCompat
import androidx.tvprovider.media.tv.WatchNextProgram
import app.evdetix.DeleteCommand
import app.evdetix.InsertCommand
import app.evdetix.ProgramSpec as PreviewProgramSpec
import app.evdetix.WatchNextSpec
import app.prefs.AppPreferences
import app.ui.screens.mergeEntries
import com.dalridor.R
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class TvProviderRepository(
    private val context: Context,
    private val appPreferences: AppPreferences,
) {

    /**
     * Guards each lookup-then-write sequence; refreshChannels and isChannelBrowsable read without
     * taking it.
     */
    private val writeMutex = Mutex()
    /**
     * Evaluated once; channels and preview programs in TvContract need API 26, so every public
     * method returns early when this is false.
     */
    private val supportsTvProvider = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O

    // Reads the ids of the channels already published in TvContract back into the preferences
    suspend fun refreshChannels() {
        if (!supportsTvProvider) return
        context.contentResolver.query(
            TvContract.Channels.CONTENT_URI,
            arrayOf(TvContract.Channels._ID, TvContract.Channels.COLUMN_INTERNAL_PROVIDER_ID),
            null, null, null
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                // Column order follows the projection above: index 0 is _ID and index 1 is the
                // internal provider id.
                val id = cursor.getLong(0)
                val intProviderId = cursor.getString(1) ?: continue
                // Reverses the "channel_" prefix that publishChannel writes, e.g. "channel_X"
                // becomes "X".
                val categoryName = intProviderId.removePrefix("channel_")
                // Matching is by exact enum name, so rows with a null id or a name that is no
                // longer a category are skipped.
                val category = ChannelCategory.values().find { it.name == categoryName } ?: continue
                // Write channel id back to the preferences (treat TvContract as source of truth)
                appPreferences.updateTvProviderChannelId(category.name, id)
            }
        }
    }

    // Creates a channel under TvProvider
    suspend fun publishChannel(category: ChannelCategory): Long {
        // 0L is returned in place of a real row id on platforms without the provider.
        if (!supportsTvProvider) return 0L
        return writeMutex.withLock {
            // A saved id is reused only if the provider still has a row at that URI; a null cursor
            // or an empty result counts as missing, and a new channel is published.
            val savedId = appPreferences.getTvProviderChannelId(category.name)
            if (savedId != null) {
                val exists = context.contentResolver.query(
                    TvContract.buildChannelUri(savedId),
                    arrayOf(TvContract.Channels._ID),
                    null, null, null
                )?.use { it.moveToFirst() } == true
                if (exists) return@withLock savedId
                // Stale ID: treat as not-yet-created and fall through
            }

            val channel = PreviewChannel.Builder().apply {
                setDisplayName(context.getString(category.labelRes))
                setAppLinkIntentUri(
                    Uri.parse("dalridor://home")
                )
                // This prefix must stay in step with the removePrefix in refreshChannels, or
                // channels can no longer be mapped back to categories.
                setInternalProviderId("channel_${category.name}")
                val icon =
                    context.getDrawable(R.mipmap.ic_launcher)
                if (icon != null) {
                    // setLogo takes a Bitmap, so the launcher drawable is rendered into a 256x256
                    // ARGB bitmap; if the drawable is null, the channel has no logo.
                    val bitmap = Bitmap.createBitmap(256, 256, Bitmap.Config.ARGB_8888)
                    icon.setBounds(0, 0, 256, 256)
                    icon.draw(Canvas(bitmap))
                    setLogo(bitmap)
                }
            }.build()

            // Returns the _id of the newly inserted channel row, which is then stored for this
            // category.
            val channelId = PreviewChannelHelper(
                context
            ).publishChannel(channel)

            // Write channel ID back to the preferences (TvContract is source of truth)
            appPreferences.updateTvProviderChannelId(category.name, channelId)
            // Must be called after publishChannel() so channelId is valid.
            if (category == ChannelCategory.defaultCategory &&
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
            ) {
                TvContract.requestChannelBrowsable(context, channelId)
            }
            channelId
        }
    }

    /**
     * Returns true if the channel was promoted to "Home screen channels" (browsable = 1).
     */
    suspend fun isChannelBrowsable(category: ChannelCategory): Boolean {
        if (!supportsTvProvider) return false
        // With no saved id, the result is false without querying the provider.
        val channelId = appPreferences.getTvProviderChannelId(category.name) ?: return false
        val cursor = context.contentResolver.query(
            TvContract.buildChannelUri(channelId),
            arrayOf(TvContract.Channels.COLUMN_BROWSABLE),
            null, null, null
        ) ?: return false
        // The result is true only when the row exists and COLUMN_BROWSABLE is exactly 1; a missing
        // row gives false.
        return cursor.use { it.moveToFirst() && it.getInt(0) == 1 }
    }

    suspend fun removeWatchNext(internalProviderId: String) {
        if (!supportsTvProvider) return
        writeMutex.withLock {
            // The id found here is a Watch Next program row id; if no row carries this internal
            // provider id, nothing is deleted.
            val channelId = findChannelId(internalProviderId) ?: return@withLock
            // Delete errors are logged and swallowed, so callers cannot tell whether removal
            // succeeded.
            runCatching {
                context.contentResolver.delete(
                    ContentUris.withAppendedId(
                        TvContract.WatchNextPrograms.CONTENT_URI, channelId
                    ), null, null
                )
            }.onFailure { e ->
                Log.w(
                    "TvProviderRepository",
                    "removeWatchNext failed ($internalProviderId)",
                    e
                )
            }
        }
    }

    // Finds the _id of the watch next program with the given internal_provider_id
    private fun findChannelId(internalProviderId: String): Long? {
        // Scans the whole Watch Next table without a selection; the first row whose internal
        // provider id matches wins, and a null cursor or no match gives null.
        context.contentResolver.query(
            TvContract.WatchNextPrograms.CONTENT_URI,
            arrayOf(TvContract.WatchNextPrograms._ID, TvContract.WatchNextPrograms.COLUMN_INTERNAL_PROVIDER_ID),
            null, null, null
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                if (cursor.getString(1) == internalProviderId) return cursor.getLong(0)
            }
        }
        return null
    }

    suspend fun upsertWatchNext(spec: WatchNextSpec) {
        if (!supportsTvProvider) return
        writeMutex.withLock {
            val helper = PreviewChannelHelper(context)
            // Looking up an existing row first makes this an upsert, keeping one Watch Next entry
            // per internal provider id instead of adding duplicates.
            val existingId = findChannelId(spec.internalProviderId)

            val builder = WatchNextProgram.Builder().apply {
                setType(spec.type)
                // Every entry is written as a "continue watching" item, whatever spec.type is.
                setWatchNextType(TvContract.WatchNextPrograms.WATCH_NEXT_TYPE_CONTINUE)
                setTitle(spec.title)
                setDescription(spec.description ?: "")
                setPosterArtAspectRatio(TvContractCompat.WatchNextPrograms.ASPECT_RATIO_MOVIE_POSTER)
                setPosterArtUri(Uri.parse(spec.posterUri))
                setIntentUri(Uri.parse(spec.intentUri))
                setInternalProviderId(spec.internalProviderId)
                setLastEngagementTimeUtcMillis(spec.lastEngagementTimeUtcMs)
                // The Long values are narrowed with toInt and then clamped, so a negative position
                // such as -1 is written as 0.
                setLastPlaybackPositionMillis(spec.lastPlaybackPositionMs.toInt().coerceAtLeast(0))
                setDurationMillis(spec.durationMs.toInt().coerceAtLeast(0))
            }

            // Build and provider errors are logged and not rethrown, so a failed upsert leaves the
            // previous row as it was.
            runCatching {
                val wnp = builder.build()
                if (existingId != null) {
                    helper.updateWatchNextProgram(wnp, existingId)
                } else {
                    helper.publishWatchNextProgram(wnp)
                }
            }.onFailure { e ->
                Log.w("TvProviderRepository", "upsertWatchNext failed (${spec.internalProviderId})", e)
            }
        }
    }

    suspend fun syncPrograms(
        category: ChannelCategory,
        previewPrograms: List<PreviewProgramSpec>,
    ) {
        if (!supportsTvProvider) return
        writeMutex.withLock {
            // Without a stored channel id there is no channel to sync into, so the call is a
            // no-op.
            val channelId = appPreferences.getTvProviderChannelId(category.name) ?: return@withLock

            // One pass: collect internal_provider_id -> _id of the programs already on the channel
            val idMap = LinkedHashMap<String, Long>()
            // The "channel" query parameter limits the result to programs on this channel rather
            // than all preview programs.
            context.contentResolver.query(
                TvContract.PreviewPrograms.CONTENT_URI
                    .buildUpon()
                    .appendQueryParameter(
                        "channel",
                        channelId.toString()
                    ).build(),
                arrayOf(
                    TvContract.PreviewPrograms._ID,
                    TvContract.PreviewPrograms.COLUMN_INTERNAL_PROVIDER_ID
                ),
                null, null, null
            )?.use { cursor ->
                while (cursor.moveToNext()) {
                    val provId = cursor.getString(1) ?: continue
                    idMap[provId] = cursor.getLong(0)
                }
            }

            // The resulting DeleteCommand and InsertCommand items are applied in the returned
            // order.
            val mergeEntries = mergeEntries(
                idMap,
                previewPrograms
            )
            mergeEntries.forEach { item ->
                when (item) {
                    is DeleteCommand -> {
                        // Each command runs in its own runCatching, so one failed delete or insert
                        // is logged and the rest still run.
                        runCatching {
                            context.contentResolver.delete(
                                ContentUris.withAppendedId(
                                    TvContract.PreviewPrograms.CONTENT_URI,
                                    item.programId
                                ), null, null
                            )
                        }.onFailure { e ->
                            Log.w(
                                "TvProviderRepository",
                                "deletePreviewProgram failed (id=${item.programId})",
                                e
                            )
                        }
                    }

                    is InsertCommand -> {
                        val spec = item.spec
                        val programBuilder = PreviewProgram.Builder().apply {
                            // Links the new program to the category's channel row found above.
                            setChannelId(channelId)
                            setType(spec.type)
                            setTitle(spec.title)
                            setDescription(spec.description ?: "")
                            setPosterArtAspectRatio(
                                spec.aspectRatio
                            )
                            setPosterArtUri(Uri.parse(spec.posterUri))
                            setIntentUri(Uri.parse(spec.intentUri))
                            setInternalProviderId(spec.internalProviderId)
                            // A null year leaves the release date unset; otherwise it is written
                            // as an integer string, e.g. 2019 becomes "2019".
                            spec.releaseYear?.let { setReleaseDate(it.toInt().toString()) }
                        }

                        runCatching {
                            val pp = programBuilder.build()
                            // Inserts a new row; existing programs are never updated here, only
                            // deleted or added as the merge commands say.
                            PreviewChannelHelper(context).publishPreviewProgram(pp)
                        }.onFailure { e ->
                            Log.w(
                                "TvProviderRepository",
                                "publishPreviewProgram failed (${spec.internalProviderId})",
                                e
                            )
                        }
                    }
                }
            }
        }
    }
}
