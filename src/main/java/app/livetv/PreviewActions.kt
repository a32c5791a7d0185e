package app.livetv

import com.dalridor.data.local.entity.ChannelEntity
import data.toLiveChannel

// ChannelViewModel's two collectors (the minifier's androidx.lifecycle.r_2 case 5 and app.ui3.SuspendRunner kind 2).

/** A debounced play request: the live player tunes to the channel. */
class PlayRequestAction(private val viewModel: ChannelViewModel) : suspend (ChannelEntity) -> Unit {
    override suspend fun invoke(channel: ChannelEntity) {
        viewModel.controller.play(channel.toLiveChannel())
    }
}

/** The preview-muted setting: the controller's auto-play flag, applied to the engine at once. */
class PreviewMutedAction(private val viewModel: ChannelViewModel) : suspend (Boolean) -> Unit {
    override suspend fun invoke(muted: Boolean) {
        viewModel.controller.autoPlayEnabled = muted
        viewModel.controller.updateEngineAutoPlay()
    }
}
