package featured

import app.prefs.SettingsCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow mapping each value of [upstream] (written from its caller, the merged map-flow of the
 * screens): kind 3 gives the number of items over a list of categories (0 for none).
 */
class ProjectingFlow(private val upstream: Flow<Any?>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(SettingsCollector(collector, 24))
    }
}
