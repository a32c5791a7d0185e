/*
 * Flow collector that turns each emitted entity list into a single lookup result: the first entity
 * whose id equals the key, or null. Mode 0 treats values as movie lists and any other mode as
 * series lists. Exactly one value goes downstream for each list received.
 */
package app.library.paging

import com.dalridor.data.local.entity.MovieEntity
import com.dalridor.data.local.entity.SeriesEntity

/**
 * Forwards the entity whose id equals [key] from each received list, or null when there is none.
 * Mode 0 handles movies, mode 1 series.
 */
class KeyMatchCollector(
    private val downstream: kotlinx.coroutines.flow.FlowCollector<Any?>,
    private val key: Long?,
    private val mode: Int,
) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (mode == 0) {
            val list = value as List<MovieEntity>?
            var found: MovieEntity? = null
            // A null list or a null key emits null rather than failing; when ids repeat, the first
            // match in list order wins.
            if (list != null) {
                val keyArg = key
                val iterator = list.iterator()
                while (true) {
                    if (iterator.hasNext()) {
                        val item = iterator.next()
                        if ((keyArg != null) && (item.id == keyArg)) {
                            found = item
                            break
                        }
                    } else {
                        break
                    }
                }
            }
            downstream.emit(found)
            return
        }
        // Non-zero modes read the items as series entities, so an element of another type fails
        // with ClassCastException when the iterator hands it out.
        val list = value as List<SeriesEntity>?
        var found: SeriesEntity? = null
        if (list != null) {
            val keyArg = key
            val iterator = list.iterator()
            while (true) {
                if (iterator.hasNext()) {
                    val item = iterator.next()
                    if ((keyArg != null) && (item.id == keyArg)) {
                        found = item
                        break
                    }
                } else {
                    break
                }
            }
        }
        downstream.emit(found)
    }
}
