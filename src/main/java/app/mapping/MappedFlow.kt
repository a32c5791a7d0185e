package app.mapping

import app.navigation.ShiftedFlow
import kotlinx.coroutines.flow.Flow

/** Kind 17: group-count rows to category entries (an empty group as "Sans catégorie"), as ShiftedFlow 25 does. */
fun MappedFlow(upstream: Flow<Any?>, kind: Int): Flow<Any?> = ShiftedFlow(upstream, 25)
