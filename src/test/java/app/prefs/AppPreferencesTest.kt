/*
 * Exercises AppPreferences from the app graph by writing values through its methods and reading
 * them back through its getters and flows. It covers how the device id is chosen from ANDROID_ID,
 * the TV provider channel ids per key, the hidden program ids, and the overlap-purge flag.
 */
package app.prefs

import android.provider.Settings
import com.dalridor.AppGraph
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.UUID

/** The app's AppPreferences (its component's, on DataStores' delegate). */
@RunWith(RobolectricTestRunner::class)
class AppPreferencesTest {
    @Test
    fun storesAndReadsBack() = runBlocking {
        val prefs = AppGraph.prefs
        val resolver = AppGraph.app.contentResolver

        // An ANDROID_ID shared by many devices gives a random id, kept from then on.
        Settings.Secure.putString(resolver, "android_id", "9774D56D682E549C")
        // The second call must return the same id, which shows that the random id is stored rather
        // than drawn again.
        val random = prefs.getOrCreateDeviceUuid()
        assertEquals(random, prefs.getOrCreateDeviceUuid())
        assertEquals(random, prefs.deviceUuidFlow.first())
        // A usable one replaces it with the id derived from it.
        Settings.Secure.putString(resolver, "android_id", " ABCDEF0123456789")
        // nameUUIDFromBytes gives a name-based UUID. The name is a fixed prefix followed by the
        // trimmed, lower-cased ANDROID_ID.
        val derived = UUID.nameUUIDFromBytes("dalridor:device-uuid:v1:abcdef0123456789".toByteArray()).toString()
        assertEquals(derived, prefs.getOrCreateDeviceUuid())
        assertEquals(derived, prefs.deviceUuidFlow.first())

        // Channel ids are stored per key, and a key that was never written reads as null.
        prefs.updateTvProviderChannelId("FAVORIS", 42L)
        assertEquals(42L, prefs.getTvProviderChannelId("FAVORIS"))
        assertNull(prefs.getTvProviderChannelId("NOUVEAUTES"))
        // Each hidden id is added to a set, and both ids read back together.
        prefs.hideProgram("movie_1")
        prefs.hideProgram("episode_2")
        assertEquals(setOf("movie_1", "episode_2"), prefs.getHiddenProgramIds())
        assertFalse(prefs.overlapPurgeDone.first())
        prefs.markOverlapPurgeDone()
        assertTrue(prefs.overlapPurgeDone.first())
    }
}
