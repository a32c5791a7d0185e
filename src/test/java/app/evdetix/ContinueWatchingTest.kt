package app.evdetix

import android.media.tv.TvContract
import app.channel.repository.TvProviderStandIn
import com.dalridor.AppGraph
import com.dalridor.data.local.entity.EpisodeEntity
import com.dalridor.data.local.entity.MovieEntity
import com.dalridor.data.local.entity.PlaylistEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Watch progress between 1 % and 95 % is on the launcher's Watch Next row: saved by the app's WatchProgressRepository,
 * published by DalriDorApp's collector through its ContinueWatching and TvProviderRepository.
 */
@RunWith(RobolectricTestRunner::class)
class ContinueWatchingTest {
    private val context = AppGraph.app
    private val db = AppGraph.db
    private val progress = AppGraph.watchProgress
    init { TvProviderStandIn.install() }

    /** The Watch Next rows once [ready] holds for them (the app publishes half a second after the last change), or after 10 s. */
    private fun watchNext(ready: (List<List<String?>>) -> Boolean): List<List<String?>> {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            val rows = context.contentResolver.query(TvContract.WatchNextPrograms.CONTENT_URI,
                arrayOf("internal_provider_id", "short_description", "duration_millis", "intent_uri"), null, null, "_id")!!.use { c ->
                generateSequence { if (c.moveToNext()) (0..3).map { c.getString(it) } else null }.toList()
            }
            if (ready(rows) || System.currentTimeMillis() > end) return rows
            Thread.sleep(20)
        }
    }

    @Test
    fun startedItemsAreOnWatchNextUntilAlmostFinished() = runBlocking {
        val playlist = db.playlistDao().upsert(PlaylistEntity("A", "http://a", "u", "p", "XTREAM"))
        db.movieDao().insertAll(listOf(MovieEntity(name = "Film", rawName = "Film", posterUrl = "http://img/f.png",
            groupTitle = "Films", streamUrl = "http://h/f.mkv", language = null, quality = null, year = 2020,
            searchText = null, playlistId = playlist, duration = "1:45")))
        db.episodeDao().insertAll(listOf(EpisodeEntity(seriesName = "Série", season = 2, episode = 3, title = "Retour",
            posterUrl = "http://img/e.png", streamUrl = "http://h/e.mkv", playlistId = playlist)))

        // Most recent first: the movie is published first.
        progress.saveProgress("EPISODE", 1, 600_000, 2_400_000)
        progress.saveProgress("LIVE", 1, 5, 10)
        Thread.sleep(2)
        progress.saveProgress("MOVIE", 1, 1_800_000, 6_300_000)
        assertEquals(listOf(
            listOf("movie_1", "", "6300000", "dalridor://play/movie/1?resume=1800000"),
            listOf("episode_1", "S2 · E3 — Retour", "2400000", "dalridor://play/episode/1?resume=600000"),
        ), watchNext { it.size == 2 })

        // Watching on: the row already shown now resumes from the new position.
        progress.saveProgress("MOVIE", 1, 3_000_000, 6_300_000)
        assertEquals("dalridor://play/movie/1?resume=3000000",
            watchNext { rows -> rows.any { it[3]!!.endsWith("resume=3000000") } }.single { it[0] == "movie_1" }[3])

        progress.saveProgress("MOVIE", 1, 6_200_000, 6_300_000)
        assertEquals(listOf("episode_1"), watchNext { it.size == 1 }.map { it[0] })
    }
}
