/*
 * Runs the controller's background loops: a debounced collector of pending updates, a settings
 * collector, and a 250 ms tick that reads engine state and writes position, duration, live edge
 * and behind-live values into the owner's flows. The tick also keeps stall-detection state on the
 * owner, resets it when the stream URL changes, and calls onStall when buffering or a frozen
 * position lasts past stallTimeoutMs. Smaller helpers wait for readiness, clear flags after fixed
 * delays and sync the overlay-muted preference.
 */
package playback

import android.util.Log
import com.dalridor.data.local.entity.EpgProgramEntity
import app.player2.PlaybackEngine
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.first

/** Aggregated ticker/prefs job helpers. */
class PlaybackTickerJob(
    private val owner: LivePlaybackController,
) {
    /** Collecte les mises à jour en attente, avec un anti-rebond de 200 ms. */
    suspend fun collectTicker() {
        // Only the last value of each burst reaches onPendingUpdate once 200 ms pass with no new
        // emission.
        owner.pendingUpdates.debounce(200L).collect { owner.onPendingUpdate(it) }
    }

    /** Observe les préférences. */
    suspend fun collectEngineState() {
        owner.prefs.settings.collect { owner.onSettingsChanged(it) }
    }

    /** Ticker principal (250 ms) : position, durée et détection de blocage. */
    suspend fun tickLoop() {
        val durFlow = owner.durationFlow
        val posFlow = owner.positionFlow
        val itemFlow = owner.currentItemFlow
        // Runs until the coroutine is cancelled at delay; engineFlow is reread each tick, so a
        // swapped engine is picked up.
        while (true) {
            val e = owner.engineFlow.value
            processTick(e, itemFlow, posFlow, durFlow)
            delay(250)
        }
    }

    private fun processTick(
        e: PlaybackEngine?,
        itemFlow: MutableStateFlow<*>,
        posFlow: MutableStateFlow<Long>,
        durFlow: MutableStateFlow<Long>,
    ) {
        // With no engine, flows and stall state stay untouched for this tick.
        if (e == null) return
        val s = e.state.value
        val playing = s.isPlaying
        val engineDur = s.durationMs
        val buffering = s.isBuffering
        val enginePos = s.positionMs
        if (playing || buffering) {
            if (itemFlow.value is LiveItem) {
                val isTimeshift = owner.playbackModeFlow.value is TimeshiftMode
                // Live position is not written while an operation is pending, or in timeshift
                // while the stream is still settling after a seek.
                if (owner.pendingOperation == null && (!isTimeshift || !owner.timeshiftSettling)) {
                    val epg: EpgProgramEntity? = owner.currentEpgFlow.value
                    if (epg != null) {
                        // Position counts from programme start: liveEdgeMs − startMs = 1 800 000
                        // plus enginePos 60 000 gives 1 860 000 ms.
                        posFlow.value = (owner.liveEdgeMs - epg.startMs + enginePos).coerceAtLeast(0L)
                        durFlow.value = (epg.endMs - epg.startMs).coerceAtLeast(0L)
                    }
                    // The live edge is the base liveEdgeMs plus engine position; the base itself
                    // is not changed here.
                    val newLiveEdge = owner.liveEdgeMs + enginePos
                    owner.liveEdgeFlow.value = newLiveEdge
                    if (isTimeshift) {
                        owner.behindLiveFlow.value = (System.currentTimeMillis() - newLiveEdge).coerceAtLeast(0L)
                        // Within 3 s of the chunk end, e.g. pos 57 000 of 60 000, the next chunk
                        // is chained.
                        if (engineDur > 0 && enginePos >= engineDur - 3000) {
                            Log.i("LivePlaybackCtrl", "ticker: approche fin de chunk (pos=$enginePos/$engineDur) → reChainTimeshift")
                            owner.reChainTimeshift()
                        }
                    }
                } else if (isTimeshift && owner.timeshiftSettling &&
                    ((0L <= enginePos && enginePos < 2000L) ||
                        System.currentTimeMillis() - owner.timeshiftSettleStartMs > owner.timeshiftSettleTimeoutMs)
                ) {
                    // Le timeshift a repris depuis le début du segment, ou le délai est dépassé.
                    owner.timeshiftSettling = false
                }
            } else {
                // Non-live items take engine values directly, with negative positions and unknown
                // durations read as 0.
                posFlow.value = if (enginePos < 0) 0L else enginePos
                durFlow.value = if (engineDur <= 0) 0L else engineDur
            }
        }
        val serviceBusy = playing || buffering
        val stallTimeout = owner.stallTimeoutMs
        // Stall tracking covers only StreamItem; clearing lastUrl forces a new baseline when a
        // stream item returns.
        if (itemFlow.value !is StreamItem) {
            owner.lastUrl = null
        } else {
            val url = owner.currentUrl
            val now = System.currentTimeMillis()
            // Stall checks need the same URL on the previous tick; a new URL only records a
            // baseline.
            if (url != null && url == owner.lastUrl) {
                if (owner.pendingOperation == null && serviceBusy) {
                    if (buffering) {
                        // A bufferingSinceMs of 0 means not buffering, so the first buffering tick
                        // stamps the start.
                        if (owner.bufferingSinceMs == 0L) {
                            owner.bufferingSinceMs = now
                        }
                        if (now - owner.bufferingSinceMs >= stallTimeout) {
                            // Restamping limits onStall to once per timeout; the return skips the
                            // position check this tick.
                            owner.bufferingSinceMs = now
                            owner.onStall("buffering bloqu\u00e9 " + stallTimeout + "ms")
                            return
                        }
                    } else {
                        owner.bufferingSinceMs = 0L
                    }
                    if (enginePos > owner.lastPos) {
                        owner.lastPos = enginePos
                        owner.lastPosChangeMs = now
                        owner.lastPosAdvanced = true
                        // Counters reset only when the last recovery is older than
                        // recoveryResetDelayMs.
                        val lastRecovery = owner.lastRecoveryMs
                        // La lecture progresse de nouveau : on oublie les tentatives de reprise.
                        if (lastRecovery != 0L && now - lastRecovery > owner.recoveryResetDelayMs) {
                            owner.lastRecoveryMs = 0L
                            owner.recoveryAttempts = 0
                            owner.retryCount = 0
                        }
                    } else if (owner.lastPosAdvanced && playing && now - owner.lastPosChangeMs >= stallTimeout) {
                        // A frozen position counts only after it advanced once for this URL and
                        // while playing; restamping limits reports to once per timeout.
                        owner.lastPosChangeMs = now
                        owner.onStall("position fig\u00e9e " + stallTimeout + "ms")
                    }
                } else {
                    // While an operation is pending or the engine is idle, baselines follow the
                    // engine, so a later resume is not read as a stall.
                    owner.lastPos = enginePos
                    owner.lastPosChangeMs = now
                    owner.bufferingSinceMs = 0L
                }
            } else {
                // A URL change resets every baseline, including lastPosAdvanced.
                owner.lastUrl = url
                owner.lastPos = enginePos
                owner.lastPosChangeMs = now
                owner.bufferingSinceMs = 0L
                owner.lastPosAdvanced = false
            }
        }
    }

    /** Attend que la source de données soit prête. */
    suspend fun awaitReady() = owner.dataSource.ready.first { it }

    /** Masque replayPrompt après 5 s. */
    suspend fun delayThenReplayFalse() { delay(5000); owner.replayPromptFlow.value = false }

    /** Retire le stall flag après 2 s. */
    suspend fun delayThenStallFalse() { delay(2000); owner.stallFlag.value = false }

    /** Remet le recovery stage à 0 après 2,5 s. */
    suspend fun delayThenResetRecovery() { delay(2500); owner.recoveryStageFlow.value = 0 }

    /** Applique overlayEnabled → overlayMuted. */
    suspend fun applyOverlayMuted() {
        // The muted preference is stored as the inverse of the overlay's current enabled state.
        owner.prefs.setOverlayMuted(!owner.overlay.overlayEnabledState.value)
    }
}
