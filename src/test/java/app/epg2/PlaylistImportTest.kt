/*
 * Imports playlists through the shared PlaylistImporter against the HTTP servers from the Servers
 * rule and checks what lands in the database. The cases are an M3U playlist with headers, movies
 * and episodes grouped into series, an Xtream account with catalogue, guide and a playable
 * timeshift URL, and a rejected password. Each import records its progress callbacks in steps and
 * is expected to leave importProgress's flow at null when it ends. Re-imports must keep row ids,
 * and a truncated XMLTV feed served from a local HttpServer must leave the stored guide untouched.
 */
package app.epg2

import app.model.ImportRequest
import app.model.PlaylistType
import app.time.Timeshift
import com.dalridor.AppGraph
import com.dalridor.Servers
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException

/** Playlist imports through the app's PlaylistImporter (its component's), against the provider and API stand-ins. */
@RunWith(RobolectricTestRunner::class)
class PlaylistImportTest {
    @get:Rule val servers = Servers()
    private val provider = servers.provider
    private val db = AppGraph.db
    private val progress = AppGraph.importProgress
    private val enricher = AppGraph.enricher
    private val importer = AppGraph.importer
    /**
     * Progress callbacks in the order received; tests read the last one and check that the
     * percentages never go down.
     */
    private val steps = ArrayList<ImportProgress>()

    private suspend fun add(request: ImportRequest) = importer.insertPlaylist(request, false)

    @Test
    fun m3uPlaylistByGroupWithHeadersThenRefresh() = runBlocking {
        // The credentials travel in the query string, so the request's username and password stay
        // empty.
        val request = ImportRequest("Demo", "${provider.url()}/get.php?username=demo&password=demo123&type=m3u_plus", "", "", PlaylistType.M3U)
        val id = add(request)
        importer.importM3uData(id, request) { steps += it }
        // Waits for the enricher's job for this playlist if one is registered; ?. skips the wait
        // when there is none.
        enricher.activeJobs[id]?.join()

        // Sorted by name so the expected order does not depend on insertion order.
        val channels = db.channelDao().getChannels(id).sortedBy { it.name }
        assertEquals(listOf("Canal Régions HD" to "Infos", "Info Continu" to "Infos", "Stade Direct" to "Sport"), channels.map { it.name to it.groupTitle })
        val regions = channels.first()
        assertEquals("DemoPlayer/1.0" to "https://regions.example/", regions.httpUserAgent to regions.httpReferrer)
        assertEquals("canalregions.fr" to "FR", regions.epgChannelId to regions.countryCode)
        val movies = db.movieDao().getStreamIdMappings(id).map { db.movieDao().findMovieById(it.id)!! }
        assertEquals(setOf("Films", "Documentaires"), movies.map { it.groupTitle }.toSet())
        assertEquals(2019, movies.single { it.name == "Le Grand Voyage" }.year)
        // Episodes are grouped into one series row per name.
        val episodes = db.episodeDao().episodeIds(id).map { db.episodeDao().getById(it)!! }
        // The first episode named Les Voisins leads to the single series row that all its episodes
        // point to through seriesInternalId.
        val voisins = db.seriesDao().findSeriesById(episodes.first { it.seriesName == "Les Voisins" }.seriesInternalId)!!
        assertEquals("Les Voisins", voisins.name)
        assertEquals(listOf(1 to 1, 1 to 2, 2 to 1), db.episodeDao().getBySeries(voisins.id, id).map { it.season to it.episode })
        assertEquals(ImportProgress("10 items imported", 100), steps.last())
        // zipWithNext pairs each step with the next, so equal percentages are allowed but no step
        // may go backwards.
        assertTrue(steps.zipWithNext().all { (a, b) -> a.percent <= b.percent })
        assertNull(progress.readOnlyFlow.value)

        // A refresh of the same playlist keeps the rows and their ids.
        importer.importM3uData(id, request) { }
        assertEquals(channels.map { it.id }.toSet(), db.channelDao().getChannels(id).map { it.id }.toSet())
        assertEquals(movies.map { it.id }.toSet(), db.movieDao().getStreamIdMappings(id).map { it.id }.toSet())
        // Four episode rows: the three of Les Voisins plus one other, so the refresh added no
        // duplicates.
        assertEquals(4, db.episodeDao().episodeIds(id).size)
    }

    @Test
    fun xtreamAccountThenCatalogueGuideAndCatchup() = runBlocking {
        val request = ImportRequest("Demo", provider.url(), "demo", "demo123")
        val id = add(request)
        // refreshPlaylist returns a Result; its success fills the account fields that are read
        // next.
        assertTrue(importer.refreshPlaylist(id).isSuccess)
        val account = db.playlistDao().getPlaylistById(id)!!
        assertEquals(listOf("Active", "Europe/Paris", "m3u8,ts"), listOf(account.status, account.timezone, account.allowedFormats))
        importer.importXtreamData(id, request) { steps += it }

        val channels = db.channelDao().getChannels(id).associateBy { it.streamId }
        assertEquals(setOf(101, 102, 201), channels.keys)
        val stade = channels.getValue(201)
        // tvArchiveDuration is turned into text so that one list assertion covers all three
        // fields.
        assertEquals(listOf("Sport", "${provider.url()}/demo/demo123/201", "7"), listOf(stade.groupTitle, stade.streamUrl, "${stade.tvArchiveDuration}"))
        val film = db.movieDao().findMovieById(db.movieDao().getStreamIdMappings(id).single { it.streamId == 501 }.id)!!
        assertEquals(listOf("Le Grand Voyage", "Films", "${provider.url()}/movie/demo/demo123/501.mp4"), listOf(film.name, film.groupTitle, film.streamUrl))
        val voisins = db.seriesDao().findSeriesIdsByPlaylist(id).single { it.seriesId == 701 }
        assertEquals(listOf("${provider.url()}/series/demo/demo123/7011.mp4", "L'emménagement"),
            db.episodeDao().getBySeries(voisins.id, id).first().let { listOf(it.streamUrl, it.title) })
        assertEquals(3, db.seriesDao().findSeriesById(voisins.id)!!.episodeCount)
        assertEquals(100, steps.last().percent)

        // The provider's guide is in epg_programs; a past programme of an archived channel plays back.
        val now = System.currentTimeMillis()
        // !! fails the test if no Info Continu programme ended before now.
        val past = db.epgDao().getLastProgramEndingBefore("infocontinu.fr", id, now)!!
        assertEquals("primary", past.source)
        // The duration is passed in whole minutes: a programme 5_400_000 ms long gives 90.
        val url = Timeshift.buildTimeshiftUrl(account.serverUrl, "demo", "demo123", 101, past.startTime,
            ((past.endTime - past.startTime) / 60_000).toInt(), Timeshift.timezoneFor(account.timezone, "infocontinu.fr"))
        // use closes the response; only its status code is checked.
        assertEquals(200, AppGraph.okHttp.newCall(Request.Builder().url(url).build()).execute().use { it.code })
        val guide = db.epgDao().getProgramsForChannel(id, "infocontinu.fr", now - 86_400_000, now + 86_400_000)

        // A second import keeps every row id, and its guide replaces the first one.
        importer.importXtreamData(id, request) { }
        // An unchanged count means the second guide replaced the first rather than adding to it.
        assertEquals(guide.size, db.epgDao().getProgramsForChannel(id, "infocontinu.fr", now - 86_400_000, now + 86_400_000).size)
        assertEquals(channels.values.map { it.id }.toSet(), db.channelDao().getChannels(id).map { it.id }.toSet())

        // A guide that breaks off in its first programme leaves the stored one in place.
        val whole = AppGraph.okHttp.newCall(Request.Builder().url(xmltvUrl(account)).build()).execute().use { it.body!!.string() }
        // Keeps the feed only up to 20 characters past the first <programme, so the XML stops
        // inside that element.
        val cut = whole.substring(0, whole.indexOf("<programme") + 20).toByteArray()
        // Loopback with port 0 lets the system pick a free port, which is read back from
        // server.address.
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        // Every path gets the same truncated body, sent with its exact length.
        server.createContext("/") { it.sendResponseHeaders(200, cut.size.toLong()); it.responseBody.write(cut); it.close() }
        server.start()
        // Only the server URL changes, so the importer fetches the truncated feed, and the call
        // must throw.
        assertTrue(runCatching { importer.importXmltv(account.copy(serverUrl = "http://localhost:${server.address.port}")) }.isFailure)
        server.stop(0)
        // The stored programme count is still the one from before the failed import.
        assertEquals(guide.size, db.epgDao().getProgramsForChannel(id, "infocontinu.fr", now - 86_400_000, now + 86_400_000).size)
    }

    @Test
    fun wrongXtreamPasswordEndsInHttp401() = runBlocking {
        val request = ImportRequest("Demo", provider.url(), "demo", "wrong")
        val id = add(request)
        // The failure is carried in the Result as Retrofit's HttpException with the server's 401.
        assertEquals(401, (importer.refreshPlaylist(id).exceptionOrNull() as HttpException).code())
        val error = runCatching { importer.importXtreamData(id, request) { steps += it } }.exceptionOrNull()
        assertEquals(401, (error as HttpException).code())
        // No channel rows were written before the import failed.
        assertEquals(0, db.channelDao().getChannels(id).size)
        // The progress flow is back at null even though the import threw.
        assertNull(progress.readOnlyFlow.value)
    }
}
