/*
 * clearSession closes the panel and repeats focusRequester's call. waitForPlayback polls the
 * engine's track lists into the view model until tracks appear, then applies the preferred local
 * and remote languages once.
 */
package app.navigation

import ui.button.PanelController
import ui.button.PanelState
import kotlinx.coroutines.delay
import app.player2.findByLanguages
import app.player2.matchesLanguage

suspend fun clearSession(
    focusManager: p1.l_2,
    panel: PanelController,
    focusRequester: p1.x_2
) {
    (focusManager as p1.o_2).b(8, true, true)
    panel.state.value = PanelState.Closed
    // The call is tried ten times, 20 ms apart, with exceptions ignored, so this returns after
    // about 200 ms.
    repeat(10) {
        try {
            focusRequester.a()
        } catch (_: Exception) {
        }
        delay(20L)
    }
}

suspend fun waitForPlayback(
    viewModel: app.player.PlayerViewModel,
    engine: app.player2.PlaybackEngine
) {
    viewModel.replayPromptState?.join()
    var attempt = 0
    delay(1000L)
    // Checks at most 30 times, one second apart after the first wait, so with no tracks it gives
    // up after about 30 s.
    while (true) {
        val tracks = viewModel.tracksState
        val selected = viewModel.selectedTrackState
        // Lists are read from engine, but selections go to the view model's active engine and are
        // then re-read from it.
        tracks.value = engine.localTracks
        selected.value = engine.remoteTracks
        if (tracks.value.isNotEmpty()) {
            if (viewModel.hasReportedLive) break
            // Without an active engine the loop stops and hasReportedLive stays false.
            val active = viewModel.activeEngine.value ?: break
            val candidates = tracks.value
            val audio = selected.value
            if (candidates.isEmpty()) break
            val localLanguage = viewModel.localLanguage
            val localTrack = if (localLanguage != null && !localLanguage.isBlank()) {
                candidates.firstOrNull { matchesLanguage(it, localLanguage) }
            } else {
                findByLanguages(candidates, listOf(viewModel.fallbackLanguage, "en"))
            }
            if (localTrack != null) {
                active.selectLocalTrack(localTrack.id)
                tracks.value = active.localTracks
            }
            val remoteLanguage = viewModel.remoteLanguage
            // A null remote preference leaves the remote track as it is.
            if (remoteLanguage != null) {
                if (remoteLanguage != "") {
                    val remoteTrack = audio.firstOrNull { matchesLanguage(it, remoteLanguage) }
                    if (remoteTrack != null) {
                        active.selectRemoteTrack(remoteTrack.id)
                        selected.value = active.remoteTracks
                    }
                } else {
                    // An empty preference turns the remote track off.
                    active.selectRemoteTrack(-1)
                    selected.value = active.remoteTracks
                }
            }
            viewModel.hasReportedLive = true
            break
        }
        attempt++
        if (attempt >= 30) break
        delay(1000L)
    }
}
