package app.player

import android.util.Log
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

/**
 * Suspending jobs run for replay playback in [PlayerViewModel]: stall watchdog,
 * delayed reload, progress saving and stepping to the next or previous programme.
 */
class ReplayAnchorJob(
    private val vm: PlayerViewModel,
    private val anchor: Long,
    private val referenceTime: Long,
) {
    /**
     * Polls once a second until playback errors or a stall is reported. It reports at most one
     * stall per call, then returns.
     */
    suspend fun watchFrozen() {
        var lastPositionMs = -1L
        var lastProgressChangeTime = System.currentTimeMillis()
        // The one-second grace before the first check keeps startup from being judged against the
        // initial -1 position.
        delay(1_000)
        while (true) {
            val state = vm.playbackState.value
            val now = System.currentTimeMillis()

            // Stop monitoring once playback has errored
            if (state.error != null) break

            val currentPos = state.currentPosition

            if (state.isLive) {
                // Only forward movement counts as progress. A position that holds or goes back
                // keeps the frozen timer running.
                if (currentPos > lastPositionMs) {
                    lastProgressChangeTime = now
                    vm.stallRetries = 0
                    lastPositionMs = currentPos
                }
                // Frozen time only triggers a stall while loading or retrying. A paused, idle
                // player can sit still indefinitely.
                if ((state.isLoading || vm.isRetrying)) {
                    val frozenMs = now - lastProgressChangeTime
                    if (frozenMs > vm.resumeThresholdMillis) {
                        vm.handleVodStall("progress frozen ${frozenMs}ms (buffering=${vm.isRetrying})")
                        return
                    }
                }
            } else {
                // Off-live, the only check is a first-frame timeout measured from vodStartTime
                // against liveDelayMillis.
                val elapsed = now - vm.vodStartTime
                if (elapsed > vm.liveDelayMillis) {
                    vm.handleVodStall("no first frame ${elapsed}ms")
                    return
                }
            }

            delay(1_000)
        }
    }

    suspend fun retryAfterDelay() {
        // Here anchor is the wait in ms and referenceTime is the position to reload at.
        delay(anchor)
        // Re-check after the delay: only reload if still in catchup mode and no reload is running
        if (!vm.isCatchup() || vm.replayReloading) {
            Log.d("PlayerVM", "Replay retry aborted in delay (catchupMode=${vm.isCatchup()}, reloading=${vm.replayReloading})")
            return
        }
        vm.reloadAt(referenceTime)
    }

    suspend fun lookupReplay() {
        val contentId = anchor
        val startTime = referenceTime
        vm.watchProgressRepository.saveProgress(vm.contentType, vm.selectedItemId, contentId, startTime)
    }

    suspend fun goNextAnchor() {
        val targetStartTime = vm.anchorMillis + vm.durationMillis
        val program = vm.findProgramAt(targetStartTime)

        val newAnchor: Long
        val newDuration: Long
        val newTitle: String?

        if (program != null) {
            newAnchor = program.startTime
            val rawDuration = program.endTime - newAnchor
            // Durations are floored at 60 s, so a 30 s programme gets 60_000 ms.
            newDuration = if (rawDuration < 60_000L) 60_000L else rawDuration
            newTitle = program.title
        } else {
            // No program data — continue right after the current window with the default duration
            newAnchor = targetStartTime
            newDuration = vm.maxWatchedMillis
            newTitle = null
        }

        Log.i("PlayerVM", "goNextAnchor: prev anchor=${ vm.anchorMillis} prev dur=${ vm.durationMillis} → newAnchor=$newAnchor newDur=$newDuration title=\"$newTitle\" overflow=$referenceTime")

        vm.anchorMillis = newAnchor
        vm.durationMillis = newDuration

        // Carry the overflow into the new program, staying at least 5 s before its end.
        val safeSeekOffset = 5_000L
        val maxAllowedOffset = (newDuration - safeSeekOffset).coerceAtLeast(0L)
        // With newDuration 1_800_000 the limit is 1_795_000. An overflow of 2_000_000 seeks to
        // 1_795_000, and a negative one seeks to 0.
        val initialSeek = referenceTime.coerceIn(0L, maxAllowedOffset)

        // Update title immediately
        if (newTitle != null) {
                vm.playbackState.update {
                it.copy(title = newTitle!!)
            }
        }

        // Without programme data, contentType becomes empty and selectedItemId becomes 0.
        vm.contentType = if (program != null) "REPLAY" else ""
        vm.selectedItemId = program?.id ?: 0L
        vm.catchupState.value = program?.id
        vm.streamStartedAt = 0L

        // The old engine is released before reloading the new window.
        vm.releaseEngine()
        vm.reloadAt(initialSeek)
        // Cleared only after reloadAt returns, so a pending retryAfterDelay aborts while the step
        // is in progress.
        vm.replayReloading = false
    }

    suspend fun goPrevAnchor() {
        // Find the latest program that ended at or before the current anchor
        val targetStartTime = vm.anchorMillis
        // EPG is queried only when both channel and playlist ids are set. Otherwise it falls back
        // to stepping by maxWatchedMillis.
        val program = if (vm.epgChannelId.isNotBlank() && vm.epgPlaylistId > 0L) {
            vm.epgDao.getLastProgramEndingBefore(vm.epgChannelId, vm.epgPlaylistId, targetStartTime)
        } else {
            null
        }

        val newAnchor: Long
        val newDuration: Long
        val newTitle: String?

        if (program != null) {
            newAnchor = program.startTime
            val rawDuration = program.endTime - newAnchor
            newDuration = if (rawDuration < 60_000L) 60_000L else rawDuration
            newTitle = program.title
        } else {
            // No program data — step back by the default duration from the current anchor
            newAnchor = targetStartTime - vm.maxWatchedMillis
            newDuration = vm.maxWatchedMillis
            newTitle = null
        }

        Log.i("PlayerVM", "goPrevAnchor: prev anchor=${ vm.anchorMillis} → newAnchor=$newAnchor newDur=$newDuration title=\"$newTitle\" underflow=$referenceTime")

        vm.anchorMillis = newAnchor
        vm.durationMillis = newDuration

        // Step back from the end by the underflow, staying at least 5 s before the end.
        val safeSeekOffset = 5_000L
        val maxAllowedOffset = (newDuration - safeSeekOffset).coerceAtLeast(0L)
        // Seeks back from the end by the underflow. With newDuration 1_800_000, an underflow of
        // 10_000 seeks to 1_790_000, and one of 2_000 is capped at 1_795_000.
        val initialSeek = (newDuration - referenceTime).coerceIn(0L, maxAllowedOffset)

        // Update title immediately
        if (newTitle != null) {
            vm.playbackState.update { it.copy(title = newTitle) }
        }

        vm.contentType = if (program != null) "REPLAY" else ""
        vm.selectedItemId = program?.id ?: 0L
        vm.catchupState.value = program?.id
        vm.streamStartedAt = 0L

        vm.releaseEngine()
        vm.reloadAt(initialSeek)
        vm.replayReloading = false
    }
}
