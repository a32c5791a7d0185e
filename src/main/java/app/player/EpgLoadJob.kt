/*
 * Turns a nullable ChannelEntity into a flow and forwards everything it emits to the given
 * collector, with the variant choosing which flow is built. Both variants pick the EPG id the same
 * way: epgChannelId unless it is empty, then tvgId. Variant 0 emits false unless the channel has
 * tvArchive equal to 1 and a non-blank id. Other variants emit stored programmes for that id, or
 * an empty list.
 */
package app.player

import app.movies.EpgDaoHolder
import com.dalridor.data.local.entity.ChannelEntity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

class EpgLoadJob(
    private val variant: Int,
    private val viewModel: PlayerViewModel,
) {
    suspend fun run(collector: FlowCollector<Any?>, value: Any?) {
        val entity = value as ChannelEntity?
        when (variant) {
            0 -> {
                // Any tvArchive value other than 1, or a null entity, gives a single false.
                val flow: kotlinx.coroutines.flow.Flow<Any?> = if (entity != null && entity.tvArchive == 1) {
                    val epgChannelId = entity.epgChannelId
                    val epgId = if (epgChannelId.length == 0) entity.tvgId else epgChannelId
                    if (epgId.isBlank()) {
                        flowOf(false)
                    } else {
                        val block = androidx.lifecycle.m0_2(viewModel, epgId, entity, null, 16)
                        kotlinx.coroutines.flow.flow(block)
                    }
                } else {
                    flowOf(false)
                }
                collector.emitAll(flow)
            }
            else -> {
                // A null entity or a null epgChannelId leaves epgId null, which falls through to
                // the empty list.
                val epgId: String? = entity?.epgChannelId?.let { if (it.length == 0) entity.tvgId else it }
                val flow: kotlinx.coroutines.flow.Flow<Any?> = if (entity != null && epgId != null && !epgId.isBlank()) {
                    // The query window runs from 30 days before now (2,592,000,000 ms) to one day
                    // after (86,400,000 ms). At now = T it covers T − 30d to T + 1d.
                    val currentTimeMillis = System.currentTimeMillis()
                    val playlistId = entity.playlistId
                    (viewModel.epgRepository as EpgDaoHolder).observePrograms(epgId, playlistId, currentTimeMillis - 2592000000L, currentTimeMillis + 86400000L)
                } else {
                    flowOf(emptyList<Any>())
                }
                collector.emitAll(flow)
            }
        }
    }
}
