/*
 * Robolectric tests that drive AppGraph's backup together with the playlist DAO. Export reports
 * how many playlists it wrote. Import reports how many it added, and the assertions show it skips
 * rows already present and collapses repeated accounts to one.
 */
package app.backup

import com.dalridor.AppGraph
import com.dalridor.data.local.entity.PlaylistEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Playlists backed up to Downloads/dalridor_playlists.json and restored through the app's BackupManager. */
@RunWith(RobolectricTestRunner::class)
class BackupManagerTest {
    private val backup = AppGraph.backup

    @Test
    fun restoreSkipsPlaylistsAlreadyPresent() = runBlocking {
        val dao = AppGraph.db.playlistDao()
        // On an empty database, export returns ImportFailure with this message rather than Success
        // with a count of zero.
        assertEquals(ImportResult.ImportFailure("No playlist to back up"), backup.exportBackup())
        dao.upsert(PlaylistEntity("Salon", "http://provider.test", "demo", "demo123", "XTREAM"))
        // upsert returns the new row's id, which is used below to fetch and delete this M3U
        // playlist.
        val m3u = dao.upsert(PlaylistEntity("Liste", "http://provider.test/get.php", "", "", "M3U"))
        val saved = backup.exportBackup() as ImportResult.Success
        assertEquals(2, saved.count)

        dao.delete(dao.getPlaylistById(m3u)!!)
        // Only the deleted M3U row is missing, so the import restores exactly one. The sorted name
        // and type list then shows both playlists back.
        assertEquals(1, (backup.importBackup() as ImportResult.Success).count)
        assertEquals(
            listOf("Liste M3U", "Salon XTREAM"),
            dao.getPlaylists().map { "${it.name} ${it.type}" }.sorted(),
        )
        // Everything is present now: nothing more is restored.
        assertEquals(0, (backup.importBackup() as ImportResult.Success).count)
    }

    @Test
    fun restoreKeepsOneCopyOfAnAccountListedTwice() = runBlocking {
        val dao = AppGraph.db.playlistDao()
        // The same account added twice: the backup file lists the same server and username twice.
        dao.upsert(PlaylistEntity("Salon", "http://provider.test", "demo", "demo123", "XTREAM"))
        // Different names, but the same server, username and password as the row above.
        dao.upsert(PlaylistEntity("Chambre", "http://provider.test", "demo", "demo123", "XTREAM"))
        assertEquals(2, (backup.exportBackup() as ImportResult.Success).count)

        // Emptying the table makes both entries in the file absent, yet the import brings back a
        // single row for that server and username.
        dao.getPlaylists().forEach { dao.delete(it) }
        assertEquals(1, (backup.importBackup() as ImportResult.Success).count)
        assertEquals(listOf("http://provider.test demo"), dao.getPlaylists().map { "${it.serverUrl} ${it.username}" })
    }
}
