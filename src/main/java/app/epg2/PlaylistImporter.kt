/*
 * Imports IPTV playlists into the Room database and keeps their rows in step. It creates and
 * activates playlist records. It streams large Xtream JSON arrays into the database in
 * de-duplicated chunks, and it loads a provider's XMLTV guide through a SAX parser inside one
 * transaction. It also removes a playlist's dependent rows before its own row. The bulk M3U,
 * Xtream and refresh jobs are handed to task objects that receive this importer and run on the IO
 * dispatcher, while helpers turn counts into progress values and log heap use during streaming.
 */
package app.epg2

import android.content.Context
import android.util.Log
import androidx.room.withTransaction
import app.backup.BackupManager
import app.xtream.TitleResolver
import app.xmltv.XmltvReader
import app.model.ImportRequest
import app.movies.CatchupStreamSource
import app.movies.CategoryDao
import app.movies.EpisodeDataSource
import app.movies.MovieDao
import app.movies.PlaylistStore
import app.movies.SeriesDao
import app.movies.SeriesSource
import app.state2.ValueHolder
import kotlinx.coroutines.sync.Mutex
import app.ui.ComposeUtils
import app.backup.exportBackup
import app.playlist2.DateFormatPair
import app.playlist2.EpgXmlParser
import app.playlist2.M3uBuilder
import com.dalridor.data.local.entity.EpgProgramEntity
import javax.xml.parsers.SAXParserFactory
import kotlin.coroutines.Continuation
import com.dalridor.data.local.AppDatabase
import com.dalridor.data.local.entity.PlaylistEntity
import com.dalridor.data.remote.M3UDownloader
import com.dalridor.data.remote.XtreamApiService
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.HashSet
import java.util.Locale
import java.util.TimeZone

/** The provider's XMLTV guide of [playlist] (xmltv.php), its credentials encoded for the query. */
internal fun xmltvUrl(playlist: PlaylistEntity): String =
    "${playlist.serverUrl}/xmltv.php?username=${URLEncoder.encode(playlist.username, "UTF-8")}&password=${URLEncoder.encode(playlist.password, "UTF-8")}"

/**
 * Bundles the DAOs, network clients and guide date formats used during imports;
 * M3uImportCoroutine, XtreamImportTask and RefreshPlaylistTask are each given this instance.
 */
class PlaylistImporter(
    val context: Context,
    val database: AppDatabase,
    val playlistDao: PlaylistStore,
    val channelDao: CategoryDao,
    val favoriteDao: MovieDao,
    val categoryDao: SeriesDao,
    val trackDao: EpisodeDataSource,
    val seriesDao: SeriesSource,
    val vodDao: CatchupStreamSource,
    val m3uDownloader: M3UDownloader,
    private val okHttpClient: OkHttpClient,
    private val moshiConverterFactory: MoshiConverterFactory,
    val moshi: Moshi,
    private val backupManager: BackupManager,
    val iptvOrgCatalog: ChannelEnricher,
    @JvmField val importProgressHolder: ValueHolder,
) {
    private val bufferPool = XmltvReader()

    @JvmField val chunkBuffer = TitleResolver()

    val m3uParser = M3uBuilder()

    /**
     * Reads guide timestamps whose fourteen digits are followed by a numeric zone offset; the UTC
     * format below reads the same digits with no offset, and both reach EpgXmlParser together as a
     * DateFormatPair.
     */
    private val dateFormatWithTimezone = SimpleDateFormat("yyyyMMddHHmmss Z", Locale.US)

    private val dateFormatUtc = SimpleDateFormat("yyyyMMddHHmmss", Locale.US).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    val mutex = Mutex()

    val tag = "ImportDbg"

    fun createApiService(serverUrl: String): XtreamApiService {
        // Retrofit rejects a base URL that does not end in a slash, so one is appended to the
        // server address.
        val baseUrl = "$serverUrl/"

        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(moshiConverterFactory)
            .build()
            .create(XtreamApiService::class.java)
    }

    fun observeActivePlaylist(): Flow<PlaylistEntity?> = playlistDao.getActivePlaylist()

    fun playlistsFlow(): Flow<List<PlaylistEntity>> = playlistDao.observePlaylists()

    fun usedHeapMb(): Long {
        val runtime = Runtime.getRuntime()
        // Heap in use is total minus free memory, divided by 1048576 bytes per MiB with integer
        // division, so 1,572,863 bytes in use reports 1.
        return (runtime.totalMemory() - runtime.freeMemory()) / 1048576L
    }

    /**
     * Maps work done onto the band from start to end. With a total, start 10, end 90, processed 50
     * and total 200 give fraction 0.25 and a result of 30, and processed beyond total is capped at
     * end. With total 0 or below, 15,000 processed gives 0.5 and a result of 50, so the value only
     * nears end.
     */
    fun interpolateProgress(
        start: Int,
        end: Int,
        processed: Int,
        total: Int
    ): Int {
        val fraction = if (total > 0) {
            (processed.toFloat() / total).coerceAtMost(1f)
        } else {
            // Without a known total, approach the end asymptotically
            processed.toFloat() / (15000f + processed)
        }
        return start + ((end - start) * fraction).toInt()
    }

    /**
     * Inserts the lists of parsed whose keys are not in existingCategoryIds, flattened and split
     * into groups of at most 900, with one insert call per group; 2,000 remaining items give calls
     * of 900, 900 and 200. Nothing is inserted when either input is empty.
     */
    suspend fun insertInChunks(
        parsed: Map<Int, List<Any>>,
        existingCategoryIds: Set<Int>,
        insert: suspend (List<Any>) -> Unit
    ) {
        if (parsed.isEmpty() || existingCategoryIds.isEmpty()) return

        // Drop the entries whose category id is in the given set, then insert the rest in chunks
        val filtered = parsed.filterKeys { it !in existingCategoryIds }

        filtered.values
            .flatten()
            .chunked(900)
            .forEach { group -> insert(group) }
    }

    /**
     * Resolves the string from a context that ComposeUtils has set to the app's locale, formatting
     * args into it.
     */
    fun getLocalizedString(resId: Int, vararg args: Any): String =
        ComposeUtils.applyAppLocale(context).getString(resId, *args)

    suspend fun closePlaylistBuffers(playlistId: Long) {
        categoryDao.clearTimestamps(playlistId)
        categoryDao.flushTimestampsBuffer(playlistId)
        trackDao.closeEpgItemsBufferByPlaylistId(playlistId)
    }

    suspend fun closePlaylistFiles(playlistId: Long) {
        channelDao.closeByPlaylist(playlistId)
        favoriteDao.closeByPlaylist(playlistId)
        categoryDao.clearTimestamps(playlistId)
        trackDao.closeTracksByPlaylistId(playlistId)
        seriesDao.closeCreatedAtByPlaylistId(playlistId)
    }

    suspend fun deletePlaylistById(id: Long) {
        // Runs closePlaylistFiles and then vodDao.removeByPlaylist for the id; the playlist entity
        // itself is not deleted here, which replacePlaylist does afterwards.
        closePlaylistFiles(id)
        vodDao.removeByPlaylist(id)
    }

    suspend fun replacePlaylist(playlist: PlaylistEntity) {
        deletePlaylistById(playlist.id)
        playlistDao.delete(playlist)
    }

    /**
     * Saves the request as a playlist, makes it the active one, and exports a backup only when
     * isMainActivity is true. runCatching keeps a failed backup from failing the insert. Returns
     * the id that upsert produced.
     */
    suspend fun insertPlaylist(request: ImportRequest, isMainActivity: Boolean): Long {
        val id = playlistDao.upsert(
            PlaylistEntity(
                name = request.name,
                serverUrl = request.serverUrl,
                username = request.username,
                password = request.password,
                type = request.type.name
            )
        )
        playlistDao.activate(id)
        if (isMainActivity) {
            runCatching { backupManager.exportBackup() }
        }
        return id
    }

    suspend fun getActivePlaylist(): PlaylistEntity? = playlistDao.getActivePlaylistOnce()

    suspend fun streamItemsFromJson(
        listName: String,
        body: ResponseBody,
        adapter: JsonAdapter<Any>,
        toEntity: (Any) -> Pair<Int, Any>?,
        insert: suspend (List<Any>) -> Unit,
        chunkSize: Int = 500,
        onProgress: (Int) -> Unit
    ): HashSet<Int> {
        // body.use closes the response stream whether streaming finishes or throws.
        return body.use { responseBody ->
            val source = responseBody.source()
            val reader = JsonReader.of(source)

            // Only a top-level JSON array is accepted; anything else throws before any insert
            // runs.
            if (reader.peek() != JsonReader.Token.BEGIN_ARRAY) {
                throw IllegalStateException("Réponse Xtream inattendue (pas un tableau JSON)")
            }

            Log.i(tag, "$listName: début streaming, heap=${usedHeapMb()}MB")
            val inserted = HashSet<Int>()
            val buffer = ArrayList<Any>(chunkSize)
            var chunksFlushed = 0

            reader.beginArray()
            while (reader.hasNext()) {
                // Items that the adapter reads as null or that toEntity rejects are skipped and
                // are not counted.
                val item = adapter.fromJson(reader) ?: continue
                val pair = toEntity(item) ?: continue
                val categoryId = pair.first
                // Items whose id was already seen are skipped
                if (inserted.add(categoryId)) {
                    buffer.add(pair.second)
                    // With chunkSize 500 and 1,200 distinct ids, insert receives 500, 500 and then
                    // the remaining 200 items after the loop; onProgress sees 500 and 1000, and a
                    // heap line is logged after every 20th full chunk.
                    if (buffer.size >= chunkSize) {
                        insert(buffer)
                        buffer.clear()
                        onProgress(inserted.size)
                        chunksFlushed++
                        if (chunksFlushed % 20 == 0) {
                            Log.i(tag, "$listName: ${inserted.size} insérés, heap=${usedHeapMb()}MB")
                        }
                    }
                }
            }

            reader.endArray()
            if (buffer.isNotEmpty()) insert(buffer)
            Log.i(tag, "$listName: TERMINÉ ${inserted.size} éléments, heap=${usedHeapMb()}MB")
            // Returns the distinct ids that were buffered, including those in the final partial
            // chunk.
            inserted
        }
    }

    /**
     * Loads the provider's XMLTV guide (xmltv.php) into epg_programs as the playlist's "primary"
     * programmes, in place of the previous ones, and returns how many were stored.
     */
    suspend fun importXmltv(playlist: PlaylistEntity): Int = withContext(Dispatchers.IO) {
        // The guide is downloaded before the transaction opens, so a failed download throws before
        // anything is deleted.
        val input = m3uDownloader.downloadEpg(
            xmltvUrl(playlist)
        )
        // One transaction: a guide that breaks off partway leaves the previous one in place.
        database.withTransaction {
            // The old primary programmes are removed first so that the parser's inserts replace
            // them rather than add to them.
            vodDao.deleteBySource(playlist.id, "primary")
            var count = 0
            val sink: suspend (List<EpgProgramEntity>) -> Unit = { vodDao.insertAll(it) }
            // The suspend sink is passed as the function type with a trailing Continuation
            // parameter, which is the type EpgXmlParser's constructor takes.
            @Suppress("UNCHECKED_CAST")
            val parser = EpgXmlParser(
                DateFormatPair(dateFormatWithTimezone, dateFormatUtc), playlist.id, "primary",
                sink as (List<EpgProgramEntity>, Continuation<Unit>) -> Any?,
            ) { n: Int -> count = n }
            // parse runs synchronously, so count holds the last n the parser reported when it
            // returns; input.use closes the downloaded stream.
            input.use { SAXParserFactory.newInstance().newSAXParser().parse(it, parser) }
            count
        }
    }

    suspend fun importM3uData(
        playlistId: Long,
        request: ImportRequest,
        onProgress500: (ImportProgress) -> Unit
    ) {
        // M3uImportCoroutine is built with this importer and invoked at once within the IO
        // context.
        withContext(Dispatchers.IO) { M3uImportCoroutine(this@PlaylistImporter, playlistId, request, onProgress500)() }
    }

    suspend fun importXtreamData(
        playlistId: Long,
        request: ImportRequest,
        onProgress500: (ImportProgress) -> Unit
    ) {
        // The XtreamImportTask instance is the block that withContext runs on the IO dispatcher,
        // carrying the playlist id, this importer, the progress callback and the request.
        withContext(Dispatchers.IO, XtreamImportTask(playlistId, this, null, onProgress500, request))
    }

    /**
     * A RefreshPlaylistTask runs on the IO dispatcher in the same way, and its Result is returned
     * to the caller.
     */
    suspend fun refreshPlaylist(playlistId: Long): Result<Unit> =
        withContext(Dispatchers.IO, RefreshPlaylistTask(this, playlistId, null))
}
