package app.prefs

import android.provider.Settings
import org.robolectric.RuntimeEnvironment
import app.storage.DataStores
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

/** AppPreferences on the app's DataStore (DataStores' delegate, as the DI reads it). */
@RunWith(RobolectricTestRunner::class)
class AppPreferencesTest {
    @Test
    fun storesAndReadsBack() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val prefs = AppPreferences(DataStores.dataStoreScope.getValue(context, DataStores.dataStoreDelegates[0]), context)
        val resolver = context.contentResolver

        // An ANDROID_ID shared by many devices gives a random id, kept from then on.
        Settings.Secure.putString(resolver, "android_id", "9774D56D682E549C")
        val random = prefs.getOrCreateDeviceUuid()
        assertEquals(random, prefs.getOrCreateDeviceUuid())
        assertEquals(random, prefs.deviceUuidFlow.first())
        // A usable one replaces it with the id derived from it.
        Settings.Secure.putString(resolver, "android_id", " ABCDEF0123456789")
        val derived = UUID.nameUUIDFromBytes("dalridor:device-uuid:v1:abcdef0123456789".toByteArray()).toString()
        assertEquals(derived, prefs.getOrCreateDeviceUuid())
        assertEquals(derived, prefs.deviceUuidFlow.first())

        prefs.updateTvProviderChannelId("FAVORIS", 42L)
        assertEquals(42L, prefs.getTvProviderChannelId("FAVORIS"))
        assertNull(prefs.getTvProviderChannelId("NOUVEAUTES"))
        prefs.hideProgram("movie_1")
        prefs.hideProgram("episode_2")
        assertEquals(setOf("movie_1", "episode_2"), prefs.getHiddenProgramIds())
        assertFalse(prefs.overlapPurgeDone.first())
        prefs.markOverlapPurgeDone()
        assertTrue(prefs.overlapPurgeDone.first())
    }
}
