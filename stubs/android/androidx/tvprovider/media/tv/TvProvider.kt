// Stand-in for androidx.tvprovider (not served by the registry): the members of PreviewChannel, PreviewChannelHelper,
// PreviewProgram, WatchNextProgram and TvContractCompat the app calls. It writes real rows through the ContentResolver
// into the android.media.tv.TvContract tables of the TV provider, which is the launcher's host.
package androidx.tvprovider.media.tv

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.media.tv.TvContract
import android.media.tv.TvContract.PreviewPrograms as P
import android.media.tv.TvContract.WatchNextPrograms as W
import android.net.Uri

/** The columns common to preview and Watch Next programs. */
open class ProgramBuilder<T>(private val make: (ContentValues) -> T) {
    protected val values = ContentValues()
    /**
     * These setters return Unit, the result of ContentValues.put. The androidx builders' setters
     * return the builder, so calls on it can be chained.
     */
    fun setType(type: Int) = values.put(P.COLUMN_TYPE, type)
    fun setTitle(title: String) = values.put(P.COLUMN_TITLE, title)
    fun setDescription(description: String) = values.put(P.COLUMN_SHORT_DESCRIPTION, description)
    fun setPosterArtAspectRatio(ratio: Int) = values.put(P.COLUMN_POSTER_ART_ASPECT_RATIO, ratio)
    fun setPosterArtUri(uri: Uri) = values.put(P.COLUMN_POSTER_ART_URI, uri.toString())
    fun setIntentUri(uri: Uri) = values.put(P.COLUMN_INTENT_URI, uri.toString())
    fun setInternalProviderId(id: String) = values.put(P.COLUMN_INTERNAL_PROVIDER_ID, id)
    fun build(): T = make(ContentValues(values))
}

class PreviewProgram(internal val values: ContentValues) {
    class Builder : ProgramBuilder<PreviewProgram>(::PreviewProgram) {
        fun setChannelId(channelId: Long) = values.put(P.COLUMN_CHANNEL_ID, channelId)
        fun setReleaseDate(date: String) = values.put(P.COLUMN_RELEASE_DATE, date)
    }
}

class WatchNextProgram(internal val values: ContentValues) {
    class Builder : ProgramBuilder<WatchNextProgram>(::WatchNextProgram) {
        fun setWatchNextType(type: Int) = values.put(W.COLUMN_WATCH_NEXT_TYPE, type)
        fun setLastEngagementTimeUtcMillis(ms: Long) = values.put(W.COLUMN_LAST_ENGAGEMENT_TIME_UTC_MILLIS, ms)
        fun setLastPlaybackPositionMillis(ms: Int) = values.put(W.COLUMN_LAST_PLAYBACK_POSITION_MILLIS, ms)
        fun setDurationMillis(ms: Int) = values.put(W.COLUMN_DURATION_MILLIS, ms)
    }
}

class PreviewChannel(internal val values: ContentValues, internal val logo: Bitmap?) {
    class Builder {
        private val values = ContentValues().apply { put(TvContract.Channels.COLUMN_TYPE, TvContract.Channels.TYPE_PREVIEW) }
        private var logo: Bitmap? = null
        fun setDisplayName(name: String) = values.put(TvContract.Channels.COLUMN_DISPLAY_NAME, name)
        fun setAppLinkIntentUri(uri: Uri) = values.put(TvContract.Channels.COLUMN_APP_LINK_INTENT_URI, uri.toString())
        fun setInternalProviderId(id: String) = values.put(TvContract.Channels.COLUMN_INTERNAL_PROVIDER_ID, id)
        fun setLogo(bitmap: Bitmap) { logo = bitmap }
        fun build() = PreviewChannel(ContentValues(values), logo)
    }
}

/** Inserts and updates the rows; each publish returns the new row's id. */
class PreviewChannelHelper(context: Context) {
    private val resolver = context.contentResolver

    private fun insert(uri: Uri, values: ContentValues) =
        ContentUris.parseId(resolver.insert(uri, values) ?: throw IllegalStateException("insert into $uri failed"))

    fun publishChannel(channel: PreviewChannel): Long {
        val id = insert(TvContract.Channels.CONTENT_URI, channel.values)
        channel.logo?.let { logo ->
            resolver.openOutputStream(TvContract.buildChannelLogoUri(id))?.use { logo.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        return id
    }

    fun publishPreviewProgram(program: PreviewProgram) = insert(P.CONTENT_URI, program.values)

    fun publishWatchNextProgram(program: WatchNextProgram) = insert(W.CONTENT_URI, program.values)

    fun updateWatchNextProgram(program: WatchNextProgram, id: Long) {
        resolver.update(TvContract.buildWatchNextProgramUri(id), program.values, null, null)
    }
}

object TvContractCompat {
    object PreviewPrograms { val CONTENT_URI: Uri = P.CONTENT_URI }
    object WatchNextPrograms {
        val CONTENT_URI: Uri = W.CONTENT_URI
        const val ASPECT_RATIO_MOVIE_POSTER = 5
    }
}
