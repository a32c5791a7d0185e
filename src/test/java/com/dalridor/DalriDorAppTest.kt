package com.dalridor

import android.os.Looper
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** DalriDorApp's start: WorkManager on the app's configuration, the works it queues, a worker built by the app's factory. */
@RunWith(RobolectricTestRunner::class)
class DalriDorAppTest {
    @Test
    fun startQueuesTheBackgroundWorkAndRunsItThroughTheAppsFactory() {
        val app = RuntimeEnvironment.getApplication() as DalriDorApp
        val work = WorkManager.getInstance(app)
        assertSame(app.workManagerConfig, (work as WorkManagerImpl).configuration.workerFactory)
        val names = listOf("provider-epg-refresh-periodic", "epg-aggregator-sync", "playlist_refresh_periodic", "metadata_batch_now",
            "catalog_index", "tvprovider-refresh")
        assertEquals(names.map { 1 }, names.map { work.getWorkInfosForUniqueWork(it).get().size })
        // The metadata batch runs at once (started on the main looper): only the app's factory can build MetadataBatchWorker.
        val deadline = System.currentTimeMillis() + 10_000
        fun batch() = work.getWorkInfosForUniqueWork("metadata_batch_now").get().single().state
        while (!batch().isFinished && System.currentTimeMillis() < deadline) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        assertEquals(WorkInfo.State.SUCCEEDED, batch())
    }
}
