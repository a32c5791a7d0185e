/*
 * Builds PlaylistViewModel directly for a playlist inserted through the importer. Its uiState is
 * collected in the view model's scope while the main looper is pumped. The first test syncs a
 * stored Xtream playlist and checks the counts in the ready state against the DAOs. It then checks
 * that an id with no playlist ends in the MISSING_PLAYLIST state. Each view model's scope is
 * cancelled after use.
 */
package app.playlist3

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.model.ImportRequest
import app.model.PlaylistType
import com.dalridor.AppGraph
import com.dalridor.Servers
import java.time.Duration
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A playlist's detail state and its sync, as ServiceProvider builds PlaylistViewModel (case 15) on the app's component. */
@RunWith(RobolectricTestRunner::class)
class PlaylistViewModelTest {
    @get:Rule val servers = Servers()
    private val db = AppGraph.db

    /**
     * Built the same way as for the app, with the id in the saved state under "playlistId".
     */
    private fun vm(id: Long) = PlaylistViewModel(SavedStateHandle(mapOf("playlistId" to id)), AppGraph.importer, db.channelDao(), db.movieDao(), db.seriesDao())

    /**
     * Returns the first non-null value of done. If 30 seconds pass first, it throws
     * IllegalStateException with the current uiState in the message.
     */
    private fun <T> PlaylistViewModel.await(done: () -> T?): T {
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            done()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out: ${uiState.value}" }
            Thread.sleep(10)
        }
    }

    @Test
    fun syncedXtreamPlaylistShowsItsCountsAndAMissingOneSaysSo() {
        val request = ImportRequest("Demo", servers.provider.url(), "demo", "demo123", PlaylistType.XTREAM)
        val id = runBlocking { AppGraph.importer.insertPlaylist(request, false) }
        val vm = vm(id)
        // uiState is kept subscribed for the whole check, so its value is produced and updated
        // while the test reads .value.
        vm.viewModelScope.launch { vm.uiState.collect {} }
        // The initial load finishes before the sync starts, so the isLoading check at the next
        // wait refers to the sync.
        vm.await { vm.isLoading.value.takeIf { !it } }
        vm.viewModelScope.launch { vm.syncPlaylist() }
        // The test waits for a ready state whose channel count is above zero, meaning that the
        // sync's results have reached it.
        val ready = vm.await { (vm.uiState.value as? ReadyUiState)?.takeIf { !vm.isLoading.value && it.counts.channels > 0 } }
        assertEquals(id, ready.playlist.id)
        assertEquals(3, ready.counts.channels)
        // The movie count is compared with the DAO's own count for the playlist rather than with a
        // fixed number.
        assertEquals(runBlocking { db.movieDao().getMoviesCountForPlaylist(id).first() }, ready.counts.movies)
        // After the sync, refreshing is false and importPercent is back to 0.
        assertEquals(false to 0, ready.refreshing to ready.importPercent)
        vm.viewModelScope.coroutineContext[Job]?.cancel()

        // No playlist was inserted under id + 1.
        val missing = vm(id + 1)
        missing.viewModelScope.launch { missing.uiState.collect {} }
        // Identity is checked against the MISSING_PLAYLIST object, taking the first state that is
        // not IDLE.
        assertSame(EmptyUiState.MISSING_PLAYLIST, missing.await { missing.uiState.value.takeIf { it !== EmptyUiState.IDLE } })
        missing.viewModelScope.coroutineContext[Job]?.cancel()
    }
}
