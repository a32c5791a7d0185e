/*
 * Picks by kind which lookup flow to forward into the collector. Each branch casts input to the
 * type it expects, and emits a single null, false or empty list when the input gives nothing to
 * look up.
 */
package playback

import com.dalridor.data.local.entity.ChannelEntity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlin.math.max

/** Switches the collector to a channel or programme lookup flow; [kind] picks the lookup. */
internal class ChannelLookup(
    private val kind: Int,
    private val source: LivePlaybackController,
) {
    suspend fun invoke(collector: FlowCollector<Any?>, input: Any?) {
        when (kind) {
            // Kind 0 expects a pair of channel and time; a missing channel or a blank tvgId yields
            // one null.
            0 -> {
                val pair = input as Pair<*, *>
                val channel = pair.first as LiveChannel?
                val time = (pair.second as Number).toLong()
                collector.emitAll(
                    channel
                        ?.takeIf { !it.tvgId.isBlank() }
                        ?.let { source.catchupSource.observeProgramAt(it.sourceId, time, it.tvgId) }
                        ?: flowOf(null)
                )
            }

            1 ->
                collector.emitAll(
                    (input as LiveChannel?)?.let { flow { ChannelLookupJob(source, it).lookup(this) } }
                        ?: flowOf(null)
                )

            // Kind 2 needs catchup equal to 1 and a non-blank id, and takes the name when tvgId is
            // empty.
            2 ->
                collector.emitAll(
                    (input as ChannelEntity?)
                        ?.takeIf { it.catchup == 1 }
                        ?.let { entity -> (entity.tvgId.ifEmpty { entity.name }).takeIf { !it.isBlank() }?.let { ChannelLoadCallback(source, it, entity) } }
                        ?: flowOf(false)
                )

            else -> {
                val entity = input as ChannelEntity?
                val epgId = entity?.let { it.tvgId?.ifEmpty { it.name } }
                if (entity == null || epgId == null || epgId.isBlank()) {
                    collector.emitAll(flowOf(emptyList<Any>()))
                } else {
                    // Looks back at least 30 days: catchupDays 7 still gives 30, so the window
                    // runs from now minus 2,592,000,000 ms to now plus 86,400,000 ms. toLong keeps
                    // that product from overflowing Int.
                    val retentionDays = max(entity.catchupDays, 30)
                    val now = System.currentTimeMillis()
                    collector.emitAll(
                        source.catchupSource.observeProgramsBetween(epgId, entity.sourceId, now - retentionDays.toLong() * 24 * 60 * 60 * 1000, now + 24 * 60 * 60 * 1000)
                    )
                }
            }
        }
    }
}
