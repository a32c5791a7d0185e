package com.dalridor

import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.AppInitializer
import androidx.work.impl.WorkManagerImpl
import java.util.concurrent.atomic.AtomicBoolean
import app.storage.DataStores
import kotlinx.coroutines.cancel
import org.robolectric.RuntimeEnvironment
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Test set-up (a Robolectric plugin, listed in META-INF/services). Robolectric keeps the statics of the app and its
 * libraries from one test to the next; the process-wide singletons the app builds on (WorkManager's instance, the
 * preferences DataStore) are dropped before each test's DalriDorApp is created, as in a new process, so that the app
 * initialises WorkManager through Configuration.Provider and opens its settings in the test's own files.
 */
class FreshProcess : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        // The last test's application (still Robolectric's here) would go on running its scope's jobs, such as the
        // Watch Next publisher, into this test's providers: a new process has none.
        (RuntimeEnvironment.application as? DalriDorApp)?.run { applicationScope.cancel() }
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) clear(WorkManagerImpl::class.java, name, null)
        clear(DataStores.dataStoreScope.javaClass, "INSTANCE", DataStores.dataStoreScope)
        // A process installs its manifest's content providers (androidx.startup's among them) before the application's
        // onCreate; Robolectric does so only when its environment is told to: this test's environment is.
        val runner = Class.forName("org.robolectric.RobolectricTestRunner").getDeclaredField("DEFAULT_INJECTOR").apply { isAccessible = true }.get(null)
        val sandboxes = runner.javaClass.getMethod("getInstance", Class::class.java).invoke(runner, Class.forName("org.robolectric.internal.SandboxManager"))
            .let { m -> m.javaClass.getDeclaredField("sandboxesByKey").apply { isAccessible = true }.get(m) as Map<*, *> }
        for (sandbox in sandboxes.values) sandbox!!.javaClass.getMethod("getTestEnvironment").invoke(sandbox)
            .takeIf { it.javaClass.classLoader == javaClass.classLoader }?.run { javaClass.getMethod("setInstallContentProviders", Boolean::class.java).invoke(this, true) }
        // The process lifecycle, which the manifest's androidx.startup provider attaches to the first application only
        // (its owner, its dispatcher and the initializers already run are process-wide): started afresh on this one.
        clear(AppInitializer::class.java, "sInstance", null)
        (Class.forName("androidx.lifecycle.LifecycleDispatcher").getDeclaredField("initialized").apply { isAccessible = true }.get(null) as AtomicBoolean).set(false)
        val process = ProcessLifecycleOwner.get()
        for ((field, value) in listOf("registry" to LifecycleRegistry(process), "startedCounter" to 0, "resumedCounter" to 0, "pauseSent" to true, "stopSent" to true))
            ProcessLifecycleOwner::class.java.getDeclaredField(field).apply { isAccessible = true }.set(process, value)
        // Compose's UI dispatchers and its global snapshot observer live as long as the process: a dispatch or a
        // notification still queued when the last test's looper was reset would leave them waiting for good.
        val dispatcher = Class.forName("androidx.compose.ui.platform.AndroidUiDispatcher")
        val main = dispatcher.getDeclaredField("Main\$delegate").apply { isAccessible = true }.get(null) as Lazy<*>
        if (main.isInitialized()) for (f in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch"))
            dispatcher.getDeclaredField(f).apply { isAccessible = true }.setBoolean((main.value as kotlin.coroutines.CoroutineContext)[kotlin.coroutines.ContinuationInterceptor], false)
        (Class.forName("androidx.compose.ui.platform.GlobalSnapshotManager").getDeclaredField("sent").apply { isAccessible = true }
            .get(null) as java.util.concurrent.atomic.AtomicBoolean).set(false)
    }

    private fun clear(type: Class<*>, field: String, owner: Any?) = type.getDeclaredField(field).run { isAccessible = true; set(owner, null) }
}
