package playback

import com.dalridor.data.local.entity.ChannelEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Recherche de la chaîne en base ; toute erreur donne null.
 */
class ChannelLookupJob(
    private val owner: LivePlaybackController,
    private val input: LiveChannel,
){
    /** Émet la chaîne trouvée, ou null. */
    suspend fun lookup(collector: FlowCollector<ChannelEntity?>) {
        // Any Throwable from the lookup becomes null, so exactly one value is always emitted.
        val result = try {
            owner.categoryDao.getChannel(input.channelId)
        } catch (e: Throwable) { null }
        collector.emit(result)
    }

    /** Rafraîchit l'EPG de la chaîne si elle existe. */
    suspend fun refresh() {
        val found = try {
            owner.categoryDao.getChannel(input.channelId)
        } catch (_: Throwable) { null }
        // The refresh is skipped when the channel is missing or the lookup failed.
        if (found != null) { owner.epgGate.refreshChannel(found, System.currentTimeMillis()) }
    }

}
