package b0

import app.epg.EpgViewModel2
import com.dalridor.data.local.entity.ChannelEntity
import com.dalridor.data.local.entity.EpgProgramEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlin.coroutines.Continuation

/**
 * The minifier's merged ViewModel launches (kind, owner). Kind 11, EpgViewModel2's start: the catch-up
 * programmes of its channels (each channel's archive by its EPG key, the tvg id) into channelsState, grouped
 * by channel in first-seen order. The other kinds come with their ViewModels.
 */
class d0_2(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val owner: Any,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @OptIn(ExperimentalCoroutinesApi::class)
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val vm = owner as EpgViewModel2
        val source = vm.epgRepository.source
        (vm.categoriesState as kotlinx.coroutines.flow.Flow<List<ChannelEntity>>).flatMapLatest { channels ->
            val archives = channels.filter { it.tvgId.isNotBlank() }.map { source.observeArchive(it.playlistId, it.tvgId) }
            if (archives.isEmpty()) flowOf(emptyList()) else combine(archives) { it.toList().flatten() }
        }.collect { programs: List<EpgProgramEntity> -> vm.channelsState.value = programs.groupBy { it.channelId } }
    }
}
