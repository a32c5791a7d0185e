package app.navigation

import app.channel.repository.ChannelCategory
import app.settings.SettingsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The settings' launch of loadAllChannels (SettingsViewModel's start, LifecycleHandler on resume): whether each
 * Android TV home channel is browsable, into the view model's pending items (a category -> Boolean map).
 */
class PreloadSuspendLambda(private val viewModel: SettingsViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A throwing category maps to false without stopping the others; all results are published together.
        val res = ChannelCategory.values().associateWith { category ->
            try {
                viewModel.tvProvider.isChannelBrowsable(category)
            } catch (_: Throwable) {
                false
            }
        }
        viewModel._pendingItems.value = res
    }
}
