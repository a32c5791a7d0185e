/*
 * A ContentProvider over an in-memory SQLite database holding the three TV tables. The first path
 * segment names the table. where turns the rest of the URI into the selection. The caller's own
 * selection and arguments are not used by query, update or delete.
 */
package app.channel.repository

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.media.tv.TvContract
import android.net.Uri
import android.os.ParcelFileDescriptor
import java.io.File
import org.robolectric.Robolectric

/**
 * Test stand-in for the TV provider (the launcher's host, authority android.media.tv), which Robolectric lacks:
 * the channel, preview_program and watch_next_program tables in an in-memory SQLite database, addressed as
 * content://android.media.tv/<table>[/<id>], preview programs filtered by ?channel=<id>; channel logos are files.
 */
class TvProviderStandIn : ContentProvider() {
    /**
     * create(null) opens an in-memory database, so each provider instance starts empty. The shared
     * program columns are declared once for both program tables.
     */
    private val db = SQLiteDatabase.create(null).apply {
        val program = "_id INTEGER PRIMARY KEY AUTOINCREMENT, internal_provider_id TEXT, type INTEGER, title TEXT, " +
            "short_description TEXT, poster_art_aspect_ratio INTEGER, poster_art_uri TEXT, intent_uri TEXT"
        execSQL("CREATE TABLE channel (_id INTEGER PRIMARY KEY AUTOINCREMENT, type TEXT, display_name TEXT, " +
            "app_link_intent_uri TEXT, internal_provider_id TEXT, browsable INTEGER NOT NULL DEFAULT 0)")
        execSQL("CREATE TABLE preview_program ($program, channel_id INTEGER, release_date TEXT)")
        execSQL("CREATE TABLE watch_next_program ($program, watch_next_type INTEGER, last_engagement_time_utc_millis INTEGER, " +
            "last_playback_position_millis INTEGER, duration_millis INTEGER)")
    }

    /**
     * Builds the selection from the URI. For example, /channel/5 gives "_id = ?" with ["5"], and
     * /preview_program?channel=3 gives "channel_id = ?" with ["3"]. A bare /table gives no
     * selection, which covers the whole table. An id segment wins over the channel parameter.
     */
    private fun where(uri: Uri): Pair<String?, Array<String>?> {
        val id = uri.pathSegments.getOrNull(1) ?: uri.getQueryParameter("channel")
        val column = if (uri.pathSegments.size > 1) "_id" else "channel_id"
        return if (id == null) null to null else "$column = ?" to arrayOf(id)
    }

    override fun onCreate() = true
    override fun getType(uri: Uri): String? = null
    /**
     * insertOrThrow raises on a SQLite error. The returned URI appends the new row id, as in
     * /channel/7.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri =
        ContentUris.withAppendedId(uri, db.insertOrThrow(uri.pathSegments[0], null, values))
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
        where(uri).let { (w, a) -> db.query(uri.pathSegments[0], projection, w, a, null, null, sort) }
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) =
        where(uri).let { (w, a) -> db.update(uri.pathSegments[0], values, w, a) }
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) =
        where(uri).let { (w, a) -> db.delete(uri.pathSegments[0], w, a) }
    /**
     * Maps the URI's path segments, joined with "_", to a file in the cache directory. For
     * example, channel/5/logo becomes channel_5_logo.
     */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(File(context!!.cacheDir, uri.pathSegments.joinToString("_")), ParcelFileDescriptor.parseMode(mode))

    companion object {
        // Registers an instance under TvContract.AUTHORITY, so the app's content resolver reaches
        // it for TV URIs.
        fun install(): TvProviderStandIn = Robolectric.setupContentProvider(TvProviderStandIn::class.java, TvContract.AUTHORITY)
    }
}
