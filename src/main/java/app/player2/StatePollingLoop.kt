/*
 * Polls an ExoPlayer-backed player. Kind 0 copies transport values into the player's state flow
 * every 500 ms forever. Any other kind waits, checking every 20 ms, until the OkHttp dispatcher
 * has neither queued nor running calls.
 */
package app.player2

import kotlinx.coroutines.delay

class StatePollingLoop(
    val poller: ExoMediaPlayer,
    val kind: Int
) {
    private suspend fun pollState() {
        while (true) {
            val old = poller.stateFlow.value
            val isPlaying = poller.exoPlayer.isPlaying
            val updated = old.copy(
                // Playback transport state
                isPlaying = isPlaying,
                positionMs = poller.exoPlayer.currentPosition,
                // An unset duration is stored as 0.
                durationMs = poller.exoPlayer.duration.takeIf { it != -9223372036854775807L } ?: 0L,
                bufferedMs = poller.exoPlayer.bufferedPosition,
            )
            // compareAndSet fails if another writer replaced the state after it was read. The loop
            // then rereads and recopies, so neither update is lost.
            if (poller.stateFlow.compareAndSet(old, updated)) {
                break
            }
        }
    }

    suspend fun loop() {
        when (kind) {
            0 -> {
                // The first poll waits 500 ms too. This branch only ends when the coroutine is
                // cancelled.
                delay(500)
                while (true) {
                    pollState()
                    delay(500)
                }
            }
            else -> {
                // Waits until no commands are queued or running.
                while (true) {
                    // The running count is read only once the queue is empty, and both counts must
                    // reach zero to return.
                    val pending = poller.httpClient.dispatcher.queuedCallsCount()
                    if (pending <= 0) {
                        val running = poller.httpClient.dispatcher.runningCallsCount()
                        if (running <= 0) return
                    }
                    delay(20)
                }
            }
        }
    }
}
