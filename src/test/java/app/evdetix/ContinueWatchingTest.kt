package app.evdetix

import android.media.tv.TvContract
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.channel.repository.TvProviderRepository
import app.channel.repository.TvProviderStandIn
import app.epg2.WatchProgressRepository
import app.prefs.AppPreferences
import com.dalridor.data.local.AppDatabase
import com.dalridor.data.local.entity.EpisodeEntity
import com.dalridor.data.local.entity.MovieEntity
import com.dalridor.data.local.entity.PlaylistEntity
import com.dalridor.data.local.entity.WatchProgressEntity
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Watch progress between 1 % and 95 % is on the launcher's Watch Next row, through TvProviderRepository. */
@RunWith(RobolectricTestRunner::class)
class ContinueWatchingTest {
    private val context = RuntimeEnvironment.getApplication()
    private val db = AppDatabase.build(context)
    private val prefs = AppPreferences(
        PreferenceDataStoreFactory.create { File.createTempFile("prefs", ".preferences_pb", context.filesDir).apply { delete() } },
        context,
    )
    private val continueWatching = TvProviderStandIn.install().let {
        ContinueWatching(TvProviderRepository(context, prefs), WatchProgressRepository(db.watchProgressDao()),
            db.movieDao(), db.episodeDao(), db.seriesDao(), ProgramSpecFactory(), prefs)
    }

    @After
    fun close() = db.close()

    private fun progress(type: String, position: Long, duration: Long) = WatchProgressEntity(type, 1, position, duration, false, 0)

    private fun watchNext() = context.contentResolver.query(TvContract.WatchNextPrograms.CONTENT_URI,
        arrayOf("internal_provider_id", "short_description", "duration_millis", "intent_uri"), null, null, "_id")!!.use { c ->
        generateSequence { if (c.moveToNext()) (0..3).map { c.getString(it) } else null }.toList()
    }

    @Test
    fun startedItemsAreOnWatchNextUntilAlmostFinished() = runBlocking {
        val playlist = db.playlistDao().upsert(PlaylistEntity("A", "http://a", "u", "p", "XTREAM"))
        db.movieDao().insertAll(listOf(MovieEntity(name = "Film", rawName = "Film", posterUrl = "http://img/f.png",
            groupTitle = "Films", streamUrl = "http://h/f.mkv", language = null, quality = null, year = 2020,
            searchText = null, playlistId = playlist, duration = "1:45")))
        db.episodeDao().insertAll(listOf(EpisodeEntity(seriesName = "Série", season = 2, episode = 3, title = "Retour",
            posterUrl = "http://img/e.png", streamUrl = "http://h/e.mkv", playlistId = playlist)))

        continueWatching.refreshContinueWatching(listOf(progress("MOVIE", 1_800_000, 6_300_000), progress("EPISODE", 600_000, 2_400_000),
            progress("LIVE", 5, 10)))
        assertEquals(listOf(
            listOf("movie_1", "", "6300000", "dalridor://play/movie/1?resume=1800000"),
            listOf("episode_1", "S2 · E3 — Retour", "2400000", "dalridor://play/episode/1?resume=600000"),
        ), watchNext())

        continueWatching.refreshContinueWatching(listOf(progress("MOVIE", 6_200_000, 6_300_000), progress("EPISODE", 600_000, 2_400_000)))
        assertEquals(listOf("episode_1"), watchNext().map { it[0] })
    }
}
