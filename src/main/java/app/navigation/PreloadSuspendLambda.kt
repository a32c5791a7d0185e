/*
 * preloadSession runs a home-route startup step once, and loadAllChannels syncs each channel
 * category and publishes the results. fetchAll collects several flows in the given scope into one
 * channel and passes transform the latest value of each.
 */
package app.navigation

import ui.button.PanelController
import ui.button.PanelState
import androidx.compose.runtime.MutableState
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.channel.repository.ChannelCategory

suspend fun preloadSession(
    scope: CoroutineScope,
    first: MutableState<Boolean>,
    second: MutableState<String?>,
    panel: PanelController,
    map: Map<HomeRoute, p1.x_2>
) {
    if (first.value) return
    val value = second.value ?: return
    if (value != HomeRoute.HOME.route) { first.value = true; return }
    scope.launch { panel.state.value = PanelState.Closed }
    delay(300L)
    // Retries until the request succeeds or the attempts run out.
    repeat(8) {
        try {
            val handler = map[HomeRoute.HOME]
            if (handler != null) handler.a()
            first.value = true
            return
        } catch (_: Exception) {
            delay(40L)
        }
    }
    first.value = true
}

suspend fun loadAllChannels(
    playlist: app.settings.SettingsViewModel
) {
    // A sync that throws is recorded as false without stopping the other categories.
    val res = ChannelCategory.values().associateWith { category ->
        try {
            playlist.channelStore.syncCategory(category)
        } catch (_: Throwable) {
            false
        }
    }

    playlist.categoryStatus.publish(res)
}

// Collects every source and hands the latest values to transform once each source has produced one.
suspend fun fetchAll(
    scope: CoroutineScope,
    handler: FlowCollector<Any?>,
    sources: Array<Flow<Any?>>,
    arrayFactory: () -> Array<Any?>?,
    transform: suspend (FlowCollector<Any?>, Array<Any?>) -> Unit
) {
    val size = sources.size
    if (size == 0) return
    val values = arrayOfNulls<Any?>(size)
    // A slot still holding the fill object counts as unfilled, so remaining reaches zero once
    // every source has emitted.
    values.fill(vg.c_2.c)
    val channel = Channel<IndexedValue<Any?>>(size)
    val nonClosed = AtomicInteger(size)
    for (i in 0 until size) {
        scope.launch {
            try {
                sources[i].collect { channel.send(IndexedValue(i, it)) }
            } finally {
                // The channel closes after the last collector ends, which ends the receive loop
                // below.
                if (nonClosed.decrementAndGet() == 0) channel.close()
            }
        }
    }
    var remaining = size
    val lastReceivedEpoch = ByteArray(size)
    var currentEpoch: Byte = 0
    while (true) {
        currentEpoch++
        var element = channel.receiveCatching().getOrNull() ?: break
        // Drains buffered values without suspending until the channel is empty or a source repeats
        // within the pass, so a burst yields one transform call.
        while (true) {
            val index = element.index
            val previous = values[index]
            values[index] = element.value
            if (previous === vg.c_2.c) remaining--
            if (lastReceivedEpoch[index] == currentEpoch) break
            lastReceivedEpoch[index] = currentEpoch
            element = channel.tryReceive().getOrNull() ?: break
        }
        // For example, with A sending 1 and B sending 2 in one burst, remaining goes 2, 1, 0 and
        // transform gets [1, 2].
        if (remaining == 0) {
            val results = arrayFactory()
            if (results == null) {
                transform(handler, values)
            } else {
                values.copyInto(results)
                transform(handler, results)
            }
        }
    }
}
