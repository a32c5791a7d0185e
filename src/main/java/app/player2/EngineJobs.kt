package app.player2

import app.prefs.AppPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

// The engines' coroutines that the merged lambda class app.player.u0_2 stood for (kinds 1 and 2).

/** PreviewPlayer's preset: the stored buffer preset, as it changes. */
fun collectPreset(prefs: AppPreferences, preview: PreviewPlayer): suspend CoroutineScope.() -> Unit = {
    prefs.bufferPresetFlow.collect { preview.preset = it }
}

/** VlcPlayer's duration poll (its jobPollDuration): the length libVLC reports, every second, never below the known duration. */
fun pollDuration(player: VlcPlayer): suspend CoroutineScope.() -> Unit = {
    while (true) {
        delay(1000L)
        val length = player.mediaPlayer.length
        if (length > 0L) player.stateFlow.update { it.copy(durationMs = maxOf(length, player.duration)) }
    }
}
