/*
 * Exercises the app's Room database through the DAOs on AppGraph.db. Each test seeds rows, mostly
 * with the small factory helpers, then reads them back inside runBlocking, taking flows with
 * first() or calling suspend queries. Three tests cover, in turn: playlists with channels; movies
 * with the series and episodes built from them; and favorites, watch progress, EPG, share state
 * and the admin inbox. The last test writes an old-schema file by hand and opens it through a new
 * AppComponent, so the migrations run before the migrated rows and the final schema version are
 * checked.
 */
package com.dalridor.data.local

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import app.di.AppComponent
import app.schema.SchemaDelegate
import com.dalridor.AppGraph
import com.dalridor.data.local.entity.AdminMessageInboxEntity
import com.dalridor.data.local.entity.ChannelEntity
import com.dalridor.data.local.entity.EpgProgramEntity
import com.dalridor.data.local.entity.EpgShareStateEntity
import com.dalridor.data.local.entity.EpisodeEntity
import com.dalridor.data.local.entity.FavoriteEntity
import com.dalridor.data.local.entity.MovieEntity
import com.dalridor.data.local.entity.PlaylistEntity
import com.dalridor.data.local.entity.WatchProgressEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The app's dalridor.db (its component's), written and read back through the DAOs the app calls. */
@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    /**
     * A getter rather than a stored value, so each use reads AppGraph.db at that moment.
     */
    private val db get() = AppGraph.db

    /**
     * All rows start with id 0, yet the later queries find three separate channels, so the insert
     * assigns the ids. tvgId and epgChannelId are both "<name>.fr", so channels differ only by
     * name, group, archive flag and playlist.
     */
    private fun channel(name: String, group: String, archive: Int, playlistId: Long) = ChannelEntity(
        id = 0, tvgId = "$name.fr", name = name, logoUrl = "", groupTitle = group, streamUrl = "http://h/$name",
        epgChannelId = "$name.fr", tvArchive = archive, tvArchiveDuration = 7, playlistId = playlistId, searchText = null,
    )

    /**
     * plot starts as "old plot" and searchText as "x" so the enrichment checks below can see one
     * kept and the other cleared.
     */
    private fun movie(name: String, year: Int, playlistId: Long) = MovieEntity(
        name = name, rawName = name, posterUrl = "", groupTitle = "Films", streamUrl = "http://h/movie/$name.mkv",
        language = null, quality = null, year = year, plot = "old plot", searchText = "x", playlistId = playlistId,
    )

    /**
     * Titles read "<series> <season>.<number>", e.g. episode("Lost", 1, 2, 1) is "Lost 1.2", so
     * ordering assertions show season and episode directly.
     */
    private fun episode(series: String, season: Int, number: Int, playlistId: Long) = EpisodeEntity(
        seriesName = series, season = season, episode = number, title = "$series $season.$number", posterUrl = "p",
        streamUrl = "http://h/series/$series/$season/$number.mkv", playlistId = playlistId,
    )

    @Test
    fun playlistAndChannels() = runBlocking {
        val playlists = db.playlistDao()
        // upsert returns the new row id, which every later call uses to address the playlist.
        val first = playlists.upsert(PlaylistEntity("A", "http://a", "u", "p", "XTREAM"))
        val second = playlists.upsert(PlaylistEntity("B", "http://b", "u", "p", "M3U"))
        // After activate(first) then setActive(second), getAll reports only the second as active,
        // so setActive also clears the flag on the other playlist.
        playlists.activate(first)
        playlists.setActive(second)
        assertEquals(second, playlists.getActivePlaylistOnce()!!.id)
        assertEquals(listOf(false, true), playlists.getAll().first().map { it.isActive })
        // The check below reads back four of these positional values (status, trial flag, port
        // 8080 and 9L) from the second playlist.
        playlists.updateServerInfo("Active", true, 1, "1893456000", 2, 5L, "m3u8,ts", "h", 8080, null, "http",
            "Europe/Paris", 9L, second)
        val info = playlists.getPlaylistByIdFlow(second).first()!!
        assertEquals(listOf("Active", true, 8080, 9L), listOf(info.status, info.isTrial, info.serverPort, info.infoRefreshedAt))

        val channels = db.channelDao()
        // Two of the three channels sit in "News" with tvArchive 1, which gives the replay checks
        // below two candidates.
        channels.insertAll(listOf(channel("tf1", "News", 1, second), channel("m6", "Fun", 0, second), channel("c8", "News", 1, second)))
        assertEquals(3, channels.getChannelCountForPlaylist(second).first())
        // The expected order is News (2) then Fun (1).
        assertEquals(listOf("News" to 2, "Fun" to 1), channels.observeCategories(second).first().map { it.groupTitle to it.count })
        val news = channels.getChannelsByCategory("News", second)
        // Once news[0] has a server channel id, only it appears among canonical replay ids. The
        // tvg-id query still returns both archive channels; it is sorted because its order isn't
        // asserted.
        channels.updateServerChannelId(news[0].id, "TF1.fr")
        assertEquals(listOf("TF1.fr"), channels.getCanonicalIdsWithReplayAccess(second))
        assertEquals(listOf("c8.fr", "tf1.fr"), channels.getTvgIdsWithReplayAccess(second).sorted())
        // Removing news[1] leaves tf1 and m6, so news[0] was tf1.
        channels.deleteChannelsByIds(listOf(news[1].id))
        assertEquals(listOf("tf1", "m6"), channels.getChannels(second).map { it.name })
        // closeByPlaylist(second) is expected to empty the second playlist's channels, and
        // deleting the first playlist leaves only "B".
        channels.closeByPlaylist(second)
        playlists.delete(playlists.getPlaylistById(first)!!)
        assertEquals(0, channels.getChannelCountForPlaylist(second).first())
        assertEquals(listOf("B"), playlists.getPlaylists().map { it.name })
    }

    @Test
    fun moviesSeriesAndEpisodes() = runBlocking {
        val movies = db.movieDao()
        movies.insertAll(listOf(movie("Dune", 2024, 1), movie("Heat", 1995, 1)))
        // Only Dune has year 2024, so single() holds.
        val dune = movies.getMoviesByYear(1, 2024, 10).first().single()
        // Sets cast "Cast" and genre-like fields while passing "" as the plot.
        movies.updateVodInfo(dune.id, "", "Cast", null, "SF", "150", "8", "")
        // Sets the localized title "Dune FR", trailer key "yt", rating "8.1" and language "fr" on
        // Dune, whose id is passed last.
        movies.applyAggregatorEnrichment("Dune FR", null, null, null, null, "yt", "8.1", null, null, null, 7L, "fr", dune.id)
        val enriched = movies.findMovieById(dune.id)!!
        // '' keeps the stored plot; a new title clears the search text so it is rebuilt.
        assertEquals(listOf("old plot", "Cast", "Dune FR", "yt", "fr", null),
            listOf(enriched.plot, enriched.cast, enriched.localizedTitle, enriched.trailerYoutubeKey, enriched.metaLang, enriched.searchText))

        // M3U import: episodes first, then one series per name, then the episodes linked to it.
        val episodes = db.episodeDao()
        // Inserted out of order: Lost has three episodes over seasons 1 and 2, and Lupin has one.
        episodes.insertAll(listOf(episode("Lost", 2, 1, 1), episode("Lost", 1, 2, 1), episode("Lost", 1, 1, 1), episode("Lupin", 1, 1, 1)))
        // Both calls take playlist 1. After them the playlist holds two series, one per distinct
        // seriesName.
        db.seriesDao().flushTimestampsBuffer(1)
        episodes.closeEpgItemsBufferByPlaylistId(1)
        assertEquals(2, db.seriesDao().getSeriesCountForPlaylist(1).first())
        // The test takes the first id from episodeIds(1), reads that episode's seriesInternalId
        // and treats it as Lost's series; the name check below confirms it.
        val lost = episodes.getById(episodes.episodeIds(1).first())!!.seriesInternalId
        val series = db.seriesDao().findSeriesById(lost)!!
        // seasonCount 2 counts seasons 1 and 2; episodeCount 3 counts all Lost episodes.
        assertEquals(listOf("Lost", 2, 3), listOf(series.name, series.seasonCount, series.episodeCount))
        // Although they were inserted as 2.1, 1.2, 1.1, getBySeries returns them by season and
        // then episode.
        assertEquals(listOf("Lost 1.1", "Lost 1.2", "Lost 2.1"), episodes.getBySeries(lost, 1).map { it.title })

        // These three calls on playlist 1 are expected to leave no series and no movies for it.
        db.seriesDao().clearTimestamps(1)
        episodes.closeTracksByPlaylistId(1)
        movies.closeByPlaylist(1)
        assertEquals(0, db.seriesDao().getSeriesCountForPlaylist(1).first())
        assertEquals(0, movies.getMoviesCountForPlaylist(1).first())
    }

    @Test
    fun favoritesProgressEpgAndInbox() = runBlocking {
        val favorites = db.favoriteDao()
        favorites.addFavorite(FavoriteEntity(42, "MOVIE", "Dune", ""))
        // isFavorite is a flow read once, whereas checkIsFavorite below is a one-shot suspend
        // call; both key on content id and type.
        assertTrue(favorites.isFavorite(42, "MOVIE").first())
        favorites.removeFavorite(42, "MOVIE")
        assertFalse(favorites.checkIsFavorite(42, "MOVIE"))

        val progress = db.watchProgressDao()
        // Positional values: type, content id, position 60_000, duration 600_000, a false flag and
        // a last number. Content 7, inserted with 2, is expected ahead of 42, inserted with 1.
        progress.insert(WatchProgressEntity("MOVIE", 42, 60_000, 600_000, false, 1))
        progress.insert(WatchProgressEntity("EPISODE", 7, 10, 100, false, 2))
        assertEquals(listOf(7L, 42L), progress.continueWatching().first().map { it.contentId })
        // Afterwards the test expects the position to equal the 600_000 duration and the movie to
        // drop out of continueWatching.
        progress.updateProgress(3, "MOVIE", 42)
        assertEquals(600_000L, progress.getProgress("MOVIE", 42)!!.positionMs)
        assertEquals(listOf(7L), progress.continueWatching().first().map { it.contentId })

        val epg = db.epgDao()
        // Back-to-back programmes on one channel covering 0–100, 100–200 and 200–300. Only the
        // first has source "primary".
        epg.insertAll(listOf(
            EpgProgramEntity(channelId = "tf1.fr", title = "News", startTime = 0, endTime = 100, playlistId = 1, source = "primary"),
            EpgProgramEntity(channelId = "tf1.fr", title = "Film", startTime = 100, endTime = 200, playlistId = 1, source = "server"),
            EpgProgramEntity(channelId = "tf1.fr", title = "Late", startTime = 200, endTime = 300, playlistId = 1, source = "server"),
        ))
        // At time 50 only News is on air.
        assertEquals(listOf("News"), epg.observeCurrentPrograms(1, 50).first().map { it.title })
        // At 100, where News ends and Film starts, the expected answer is Film.
        assertEquals("Film", epg.findProgramAt("tf1.fr", 1, 100)!!.title)
        // Two server rows share one channel id, and it is expected once.
        assertEquals(listOf("tf1.fr"), epg.getServerProgramChannels().map { it.channelId })
        // Late runs 200–300, so it spans 250 and is removed. Film ends at 200 and stays, as does
        // the primary News.
        epg.deleteServerProgramsFrom(1, "tf1.fr", 250)
        assertEquals(listOf("News", "Film"), epg.getProgramsForChannel(1, "tf1.fr", 0, 1000).map { it.title })

        // The second upsert for key 5 replaces the first hash, and an unknown key 6 gives null.
        db.epgShareStateDao().upsert(EpgShareStateEntity(5, "h1", 1))
        db.epgShareStateDao().upsert(EpgShareStateEntity(5, "h2", 2))
        assertEquals(listOf("h2", null), listOf(db.epgShareStateDao().getLastSentHash(5), db.epgShareStateDao().getLastSentHash(6)))

        val inbox = db.adminMessageDao()
        // 101 unread messages whose id and fourth value are both 1 to 101. trimInbox is expected
        // to keep 100, dropping id 1 and leaving 101 first in getAll.
        inbox.upsertAll((1L..101L).map { AdminMessageInboxEntity(it, "m$it", "info", it, 0, null) })
        inbox.trimInbox()
        assertEquals(100, inbox.observeUnreadCount().first())
        assertEquals(101L, inbox.getAll().first().first().id)
        assertFalse(1L in inbox.getUnreadIds())
    }

    @Test
    @Config(application = Application::class) // DalriDorApp opens dalridor.db at its start, before a version 8 file could be laid
    fun migratesVersion8To32() = runBlocking {
        // Version 8: today's tables without what the migrations add.
        val added = Regex("""(, `(imdbId|imdbRating|rtRating|metacriticRating|lastEnrichedAt|lastDetailFetchedAt|tmdbId|audioLangPref|subtitleLangPref|addedAt|localizedTitle|metaLang|searchText|canonicalId|httpUserAgent|httpReferrer|status|is_trial|active_connections|created_at|allowed_formats|server_host|server_port|server_https_port|server_protocol|timezone|info_refreshed_at|source)` [A-Z]+( NOT NULL DEFAULT '\w+')?)""")
        val context = RuntimeEnvironment.getApplication()
        val file = context.getDatabasePath("dalridor.db")
        file.parentFile!!.mkdirs()
        val old = SQLiteDatabase.openOrCreateDatabase(file, null)
        // Three tables are left out entirely, favorites is created unchanged, and every other
        // table also loses its rawName column.
        SchemaDelegate.TABLES.filter { "broken_channels" !in it && "epg_share_state" !in it && "admin_message_inbox" !in it }
            .forEach { old.execSQL(if ("`favorites`" in it) it else added.replace(it, "").replace(", `rawName` TEXT NOT NULL DEFAULT ''", "")) }
        // Seeds one row each in series and epg_programs without the later columns, plus a LIVE and
        // a MOVIE progress row.
        old.execSQL("INSERT INTO series (id, seriesId, name, posterUrl, backdropUrl, groupTitle, categoryId, seasonCount, episodeCount, playlistId) VALUES (3, 9, 'Lost', '', '', 'S', 0, 1, 1, 1)")
        old.execSQL("INSERT INTO epg_programs (channelId, title, description, startTime, endTime, category, posterUrl, playlistId) VALUES ('tf1.fr', 'News', '', 0, 100, '', '', 1)")
        old.execSQL("INSERT INTO watch_progress VALUES ('LIVE', 1, 0, 0, 0, 1), ('MOVIE', 2, 5, 10, 0, 1)")
        // Marking the file as version 8 is what makes the next open migrate it.
        old.version = 8
        old.close()

        // The app's database slot on a component of this plain application.
        val db = AppComponent(c8.e_2(context)).database.get() as AppDatabase
        val series = db.seriesDao().findSeriesById(3)!!
        // The migrated series gets "" for rawName and null for tmdbId.
        assertEquals(listOf("Lost", "", null), listOf(series.name, series.rawName, series.tmdbId))
        // The old EPG row reads back with source "primary".
        assertEquals("primary", db.epgDao().findProgramAt("tf1.fr", 1, 50)!!.source)
        // Only the MOVIE row is expected in continueWatching; the LIVE row is not.
        assertEquals(listOf(2L), db.watchProgressDao().continueWatching().first().map { it.contentId })
        // The inbox table, absent from the version 8 file, accepts writes after migrating.
        db.adminMessageDao().upsertAll(listOf(AdminMessageInboxEntity(1, "hi", "info", 1, 1, null)))
        assertEquals(1, db.adminMessageDao().observeUnreadCount().first())
        assertEquals(32, db.openHelper.readableDatabase.version)
        // Closes this separate instance, which holds the same file open.
        db.close()
    }
}
