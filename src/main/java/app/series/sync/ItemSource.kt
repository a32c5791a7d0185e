package app.series.sync

import app.sync2.RefreshLifecycleObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/**
 * A value built lazily, picked by kind (the merged initializer its callers name; written from
 * them): 5 is RefreshLifecycleObserver's coroutine scope, on the observer's IO dispatcher.
 */
class ItemSource(private val kind: Int, private val owner: Any) : () -> Any {
    override fun invoke(): Any = CoroutineScope(SupervisorJob() + (owner as RefreshLifecycleObserver).ioDispatcher)
}
