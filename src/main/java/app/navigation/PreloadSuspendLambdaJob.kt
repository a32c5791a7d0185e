package app.navigation

import app.channel.repository.ChannelCategory
import app.settings.SettingsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The settings' launch of loadAllChannels (SettingsViewModel's start, LifecycleHandler on resume): whether each
 * Android TV home channel is browsable, into the view model's pending items (a category -> Boolean map).
 */
class PreloadSuspendLambda(private val viewModel: SettingsViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A throwing category maps to false without stopping the others; all results are published together.
        // The provider is read on IO: the view model's start launches this before it sets _pendingItems, so the
        // write below must come after a suspension.
        val res = withContext(Dispatchers.IO) { ChannelCategory.values().associateWith { category ->
            try {
                viewModel.tvProvider.isChannelBrowsable(category)
            } catch (_: Throwable) {
                false
            }
        } }
        viewModel._pendingItems.value = res
    }
}
