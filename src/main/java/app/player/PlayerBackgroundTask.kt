/*
 * Extension functions that PlayerViewModel runs in the background: waiting for ready state,
 * restoring initial state, applying a debounced seek, hiding the overlay, refreshing, saving watch
 * progress and flipping a preference.
 */
package app.player

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

// Blocs de fond lances par PlayerViewModel.

suspend fun PlayerViewModel.awaitReady() =
    readyState.first { it != null }

suspend fun PlayerViewModel.awaitEngineReady() =
    engine.state.first { it != null }

suspend fun PlayerViewModel.restoreInitialState() {
    val state = fetchInitialState()
    if (state != null) {
        initialState.value = state
    }
}

// Applique le seek en attente une fois le delai de regroupement ecoule.
suspend fun PlayerViewModel.applyPendingSeek() {
    delay(seekDebounceMs)
    val target = pendingSeekMs
    // The pending seek is reset before it is acted on, so seeks that arrive later start a new
    // batch.
    pendingSeekMs = Long.MIN_VALUE
    clearSeekPreview()
    val duration = durationMs
    // A target at or past the end passes the excess on: target 65 000 with duration 60 000 sends 5
    // 000 to seekPastEnd. Negative targets go to seekIntoPrevious, and seekingBackToPrevious lets
    // only one such seek start.
    if (target >= duration) {
        seekPastEnd(target - duration)
    } else if (target < 0L) {
        val overshoot = -target
        if (!seekingBackToPrevious) {
            seekingBackToPrevious = true
            viewModelScope.launch { seekIntoPrevious(overshoot) }
        }
    } else {
        // An in-range target is capped 5 s before the end: duration 60 000 and target 58 000 seek
        // to 55 000.
        seekTo(target.coerceIn(0L, (duration - 5000L).coerceAtLeast(0L)))
    }
}

suspend fun PlayerViewModel.hideOverlayAfterDelay() {
    delay(5000L)
    overlayVisible.value = false
}

suspend fun PlayerViewModel.refreshInBackground() {
    refresh()
}

suspend fun PlayerViewModel.saveWatchProgress() {
    if (currentUrl.isNotBlank()) {
        val positionMs = currentPositionMs
        // Nothing is saved for a blank URL or a position of 0 or less.
        if (positionMs > 0L) {
            watchProgressRepository.saveProgress(currentUrl, positionMs)
        }
    }
}

suspend fun PlayerViewModel.togglePreference() {
    userPreferencesRepository.setPreferenceEnabled(!preferenceEnabled.value)
}
