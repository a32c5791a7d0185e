package app.featured

import featured.ProjectingFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Kind 1 (MoviesViewModel's): the number of movies over its category list, as ProjectingFlow 3 counts it. */
class FeaturedFlow(private val upstream: Flow<Any?>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = ProjectingFlow(upstream, 3).collect(collector)
}
