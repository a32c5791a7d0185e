package app.background

import app.sync2.AggregatorEpgScheduler
import app.sync2.RefreshLifecycleObserver
import app.sync2.RepositoryObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * The process-lifecycle observers' background jobs, picked by kind (the merged coroutine class the
 * observers name; written from them): 9 polls the admin messages every 5 minutes while the app is
 * started (RepositoryObserver); 10, when the app comes to the foreground, enqueues each refresh
 * whose last run is older than its period (RefreshLifecycleObserver).
 */
class BackgroundJobCoroutine(private val kind: Int, private val owner: Any) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            9 -> {
                val repository = (owner as RepositoryObserver).repository
                while (scope.isActive) {
                    repository.pollMessages()
                    delay(300_000L)
                }
            }
            else -> {
                val observer = owner as RefreshLifecycleObserver
                observer.providerEpgScheduler.scheduleIfStale(21_600_000L)
                observer.playlistRefreshScheduler.scheduleIfStale(604_800_000L)
                AggregatorEpgScheduler.scheduleIfStale(observer.context, observer.prefs, 21_600_000L)
            }
        }
    }
}
