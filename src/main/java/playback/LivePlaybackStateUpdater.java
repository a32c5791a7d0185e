/*
 * Every EngineState emission runs one pass: mirror the playing and buffering flags, escape to
 * timeshift if a pause anchor is set, note rebuffer starts, react to the rising edge of isPlaying,
 * react to the rising edge of isEnded, then handle a newly seen error. The three Ref holders carry
 * the previous snapshot's ended flag, error signature and playing flag between emissions; edges
 * are found by comparing against them, and they are overwritten at the end of each pass. Nearly
 * all effects are writes to controller fields and flows or calls into controller methods.
 */
package playback;

import android.util.Log;

import androidx.media3.common.util.Util;

import app.player2.EngineState;
import app.player2.Player;
import app.prefs.PlayerEngine;

import com.dalridor.data.local.entity.ChannelEntity;
import com.dalridor.data.local.entity.EpgProgramEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowCollector;

import util.UrlRedactionKt;

// Applies each engine state snapshot to the controller's flows and drives rebuffer tracking,
// catchup end-of-stream handling and error recovery (codec rescue, variant fallback, auto-retry).
public final class LivePlaybackStateUpdater implements FlowCollector {
    public final LivePlaybackController controller;
    /**
     * Engine whose audio and subtitle tracks are published when the first frame arrives.
     */
    public final Player channelSource;
    /**
     * The Refs come from the constructor, so the previous-snapshot state they carry lives outside
     * this object and is shared with whoever passed them in.
     */
    public final Ref.ObjectRef errorKey;
    public final Ref.BooleanRef engineEnded;
    public final Ref.BooleanRef playingFlag;

    public LivePlaybackStateUpdater(LivePlaybackController livePlaybackController, Ref.BooleanRef engineEnded, Ref.ObjectRef errorKey, Ref.BooleanRef playingFlag, Player playbackEngine) {
        this.controller = livePlaybackController;
        this.engineEnded = engineEnded;
        this.errorKey = errorKey;
        this.playingFlag = playingFlag;
        this.channelSource = playbackEngine;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        EngineState es = (EngineState) value;
        // Playing and buffering flags are mirrored on every snapshot, before any early return.
        this.controller.playingFlow.setValue(Boolean.valueOf(es.isPlaying));
        this.controller.bufferingFlow.setValue(Boolean.valueOf(es.isBuffering));
        // A nonzero pauseAnchorMillis makes an end or error skip all later steps: the Refs take
        // this snapshot's values and resumeTimeshift takes over.
        if (this.controller.pauseAnchorMillis != 0) {
            if (es.isEnded || es.error != null) {
                Log.w("LivePlaybackCtrl", "engine fin/erreur pendant pause-sur-direct → bascule timeshift");
                this.engineEnded.element = es.isEnded;
                String str = es.error;
                this.errorKey.element = str != null ? str + "|" + es.errorHttpCode : null;
                this.playingFlag.element = es.isPlaying;
                this.controller.resumeTimeshift();
                return Unit.INSTANCE;
            }
        }
        if (es.isBuffering) {
            // Buffering counts as a rebuffer only after a first frame, and the rebuffering flag
            // keeps the start time of the first buffering snapshot of a stall.
            if (this.controller.firstFrameSeen) {
                if (!this.controller.rebuffering) {
                    this.controller.rebuffering = true;
                    this.controller.rebufferStartMs = System.currentTimeMillis();
                    StringBuilder sb = new StringBuilder("rebuffer started (url=");
                    String str2 = this.controller.currentUrl;
                    sb.append(UrlRedactionKt.redactUrl(str2)).append(")");
                    Log.i("BufferDbg", sb.toString());
                }
            }
        }
        if (es.isPlaying) {
            // Runs once per transition into playing, since playingFlag holds the previous
            // snapshot's isPlaying.
            if (!this.playingFlag.element) {
                long now = System.currentTimeMillis();
                // Read before the resets below: wasRebuffer false means this is the stream's first
                // frame, and hadPendingStart true means streamStarted was not yet set.
                boolean wasRebuffer = this.controller.firstFrameSeen;
                boolean hadPendingStart = !this.controller.streamStarted;
                boolean wasStalled = this.controller.rebuffering;
                long stallMs = 0;
                // stallMs stays 0 unless a stall with a recorded start is ending; a start at 5000
                // and now at 7500 gives 2500.
                if (wasStalled) {
                    if (this.controller.rebufferStartMs > 0) {
                        stallMs = now - this.controller.rebufferStartMs;
                    }
                }
                // Rebuffer state is reset on every transition into playing, first frame or not.
                this.controller.rebuffering = false;
                this.controller.rebufferStartMs = 0L;
                this.controller.firstFrameSeen = true;
                this.controller.hasError.setValue(Boolean.FALSE);
                this.controller.errorMessage.setValue(null);
                this.controller.streamStarted = true;
                if (!wasRebuffer) {
                    // -1 marks a missing firstFrameAt; otherwise a play at 1000 and a first frame
                    // at 1800 log 800ms.
                    long ttff = this.controller.firstFrameAt > 0 ? now - this.controller.firstFrameAt : -1;
                    StringBuilder sb2 = new StringBuilder("first frame: ");
                    sb2.append(ttff).append("ms after play (url=");
                    String str3 = this.controller.currentUrl;
                    Log.i("BufferDbg", sb2.append(UrlRedactionKt.redactUrl(str3)).append(")").toString());
                    // On a first frame the retry flag, codec rescue URL and saved first error are
                    // cleared, then tracks are read from the engine and the audio fallback is
                    // applied.
                    this.controller.updateEngineAutoPlay();
                    this.controller.autoRetryScheduled = false;
                    this.controller.codecRescueUrl = null;
                    this.controller.lastErrorMessage = null;
                    this.controller.lastErrorCode = null;
                    List list = this.channelSource.getAudioTracks();
                    this.controller.audioTracks.setValue(list);
                    List list2 = this.channelSource.getSubtitleTracks();
                    this.controller.subtitleTracks.setValue(list2);
                    this.controller.applyLiveAudioFallback();
                } else if (wasStalled) {
                    if (!hadPendingStart) {
                        if (this.controller.getPlaybackKindFlow().getValue() instanceof LiveMode) {
                            if (this.controller.pauseAnchorMillis == 0) {
                                final long stallEndMs = now;
                                Long _stallChunk = Long.valueOf(stallMs);
                                this.controller.stallHistory.addLast(new Pair(Long.valueOf(stallEndMs), _stallChunk));
                                // Keep only the stall episodes that ended inside the sliding window.
                                while (!this.controller.stallHistory.isEmpty()
                                        && stallEndMs - ((Number) ((Pair) this.controller.stallHistory.first()).getFirst()).longValue() > this.controller.stallWindowMs) {
                                    this.controller.stallHistory.removeFirst();
                                }
                                // cumulMs totals the kept durations: with a 60000ms window, stalls
                                // ending at 10000 (2000ms) and 75000 (3000ms) leave only the
                                // latter, since 75000 - 10000 exceeds the window, so cumulMs is
                                // 3000.
                                Iterator iterator = this.controller.stallHistory.iterator();
                                long cumulMs = 0;
                                while (iterator.hasNext()) {
                                    cumulMs += ((Number) ((Pair) iterator.next()).getSecond()).longValue();
                                }
                                int episodeCount = this.controller.stallHistory.size();
                                // Integer division, so the logged window is in whole seconds.
                                long windowSec = this.controller.stallWindowMs / 1000;
                                String str4 = this.controller.currentUrl;
                                String redactedUrl = UrlRedactionKt.redactUrl(str4);
                                StringBuilder sb3 = new StringBuilder("rebuffer recovered (");
                                sb3.append(stallMs).append("ms; cumul=").append(cumulMs).append("ms/").append(episodeCount).append("ep in ");
                                sb3.append(windowSec).append("s; url=");
                                sb3.append(redactedUrl);
                                sb3.append(")");
                                Log.i("BufferDbg", sb3.toString());
                                // Reaching stallLimitMs clears the history before reporting, so a
                                // further liveness failure needs a new run of stalls within the
                                // window.
                                if (cumulMs >= this.controller.stallLimitMs) {
                                    this.controller.stallHistory.clear();
                                    LivePlaybackController livePlaybackController2 = this.controller;
                                    StringBuilder sb4 = new StringBuilder("stall ");
                                    sb4.append(cumulMs).append("ms/").append(episodeCount).append("ep/").append(windowSec).append("s");
                                    livePlaybackController2.handleLivenessFailure(sb4.toString());
                                }
                            }
                        }
                    }
                }
            }
        }
        // End of stream is handled once per transition into ended, and only for CatchupMode after
        // a first frame with no error shown.
        if (es.isEnded) {
            if (!this.engineEnded.element) {
                if (this.controller.getPlaybackKindFlow().getValue() instanceof CatchupMode
                        && this.controller.firstFrameSeen
                        && !((Boolean) this.controller.hasError.getValue()).booleanValue()) {
                    // A TimeshiftOrigin rechains; any other origin needs the current channel,
                    // catchup programme and engine, and does nothing if one is null.
                    if (this.controller.getPlaybackOriginFlow().getValue() instanceof TimeshiftOrigin) {
                        Log.i("LivePlaybackCtrl", "onEngineEnded: LIVE_TIMESHIFT EOS → reChainTimeshift");
                        this.controller.reChainTimeshift();
                    } else {
                        LivePlaybackController livePlaybackController3 = this.controller;
                        ChannelEntity channel = (ChannelEntity) livePlaybackController3.getCurrentChannelEntity().getValue();
                        if (channel != null) {
                            EpgProgramEntity program = (EpgProgramEntity) livePlaybackController3.getCatchupProgramFlow().getValue();
                            if (program != null) {
                                Player targetPe = (Player) livePlaybackController3.getEngineFlow().getValue();
                                if (targetPe != null) {
                                    // catchupRetries is counted per programme id, so it restarts
                                    // at 0 when a different programme ends.
                                    if (program.getId() != livePlaybackController3.lastProgramId) {
                                        livePlaybackController3.lastProgramId = program.getId();
                                        livePlaybackController3.catchupRetries = 0;
                                    }
                                    // Near end means the wall position, catchupBaseMillis plus
                                    // positionMs, is within 30000ms of the programme end: base
                                    // 1000000, position 500000 and end 1540000 give 1500000, below
                                    // 1510000, so not near.
                                    boolean clockNearEnd = livePlaybackController3.getCatchupBaseMillis() + ((EngineState) targetPe.getState().getValue()).positionMs >= program.getEndTime() - 30000L;
                                    if (!clockNearEnd && livePlaybackController3.catchupRetries < livePlaybackController3.maxCatchupRetries) {
                                        // The stream ended before the programme did: resume from the current logical position.
                                        livePlaybackController3.catchupRetries++;
                                        // progLen is floored at 1 so the clamp range [0, progLen -
                                        // 1] is never empty; logicalPos is the offset into the
                                        // programme, so base 1000000, start 900000 and position
                                        // 500000 give 600000.
                                        long progLen = program.getEndTime() - program.getStartTime();
                                        if (progLen < 1) progLen = 1;
                                        long savedPos = ((EngineState) targetPe.getState().getValue()).positionMs;
                                        long logicalPos = Util.constrainValue(livePlaybackController3.getCatchupBaseMillis() - program.getStartTime() + savedPos, 0L, progLen - 1L);
                                        Log.w("LivePlaybackCtrl", "onEngineEnded: catchup premature cut → retry #" + livePlaybackController3.catchupRetries + " from logical=" + logicalPos + "ms");
                                        livePlaybackController3.playCatchup(channel, program, logicalPos);
                                    } else {
                                        // Near the end or out of retries, playback moves on
                                        // through launchCatchupAdvance.
                                        Log.i("LivePlaybackCtrl", "onEngineEnded: catchup end (clockNearEnd=" + clockNearEnd + " retries=" + livePlaybackController3.catchupRetries + ") → advance");
                                        livePlaybackController3.launchCatchupAdvance(channel, program);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // engineEnded is updated only after the end check, so that check compares against the
        // previous snapshot.
        this.engineEnded.element = es.isEnded;
        // Errors are deduplicated on their "message|code" signature.
        String str5 = es.error;
        String key2 = str5 != null ? str5 + "|" + es.errorHttpCode : null;
        String k = key2;
        if (k != null) {
            // Each signature is handled once while it persists; a snapshot without error resets
            // the key to null at the end, so the same error coming back later is handled again.
            if (!k.equals(this.errorKey.element)) {
                boolean isCatchup = this.controller.getPlaybackKindFlow().getValue() instanceof CatchupMode;
                String errorMessage = es.error;
                Integer code = es.errorHttpCode;
                // These HTTP codes count as rate limiting: they skip codec rescue and use the
                // rate-limit cap and delay for auto-retry.
                List rateLimitCodes = CollectionsKt.listOf(new Integer[]{429, 509, 406, 407, 403, 401});
                boolean isRateLimit = CollectionsKt.contains((Iterable) rateLimitCodes, code);
                ArrayList variantsList = this.controller.pendingVariants;
                int variantsRemaining = variantsList.size();
                PlayerEngine type = this.controller.engineType;
                Log.e("LivePlaybackCtrl", "handleEngineError: code=" + code + " catchup=" + isCatchup + " variants=" + variantsRemaining + " kind=" + type + " msg=" + errorMessage);
                // The first error with an HTTP code, or with a message starting with ERROR_CODE in
                // any case, is kept until the next first frame and preferred when building the
                // shown message.
                if (this.controller.lastErrorMessage == null && this.controller.lastErrorCode == null
                        && (code != null || errorMessage != null && StringsKt.startsWith(errorMessage, "ERROR_CODE", true))) {
                    this.controller.lastErrorMessage = errorMessage;
                    this.controller.lastErrorCode = code;
                }
                boolean isSizeUnsupported = false;
                if (errorMessage != null) {
                    if (StringsKt.contains(errorMessage, "UNSUPPORTED_SIZE", true)) {
                        isSizeUnsupported = true;
                    }
                }
                // A codec error needs EXOPLAYER, no UNSUPPORTED_SIZE, and DECOD, PARSING or
                // HLS_INTERNAL in the message, all matched ignoring case.
                boolean isCodecError = this.controller.engineType == PlayerEngine.EXOPLAYER && !isSizeUnsupported
                        && (errorMessage != null && StringsKt.contains(errorMessage, "DECOD", true)
                        || errorMessage != null && StringsKt.contains(errorMessage, "PARSING", true)
                        || errorMessage != null && StringsKt.contains(errorMessage, "HLS_INTERNAL", true));
                boolean isVlcMeta = false;
                // A message is always present here, since the signature exists only when es.error
                // is non-null, so under VLC this is always true.
                if (this.controller.engineType == PlayerEngine.VLC) {
                    if (errorMessage != null) {
                        isVlcMeta = true;
                    }
                }
                String currentUrl = this.controller.currentUrl;
                // Recovery goes in order: engine swap, then the next variant, then showing the
                // error; the swap is skipped for rate-limit codes, a null URL, or a URL already
                // rescued.
                if (!isRateLimit && currentUrl != null && !Intrinsics.areEqual(this.controller.codecRescueUrl, currentUrl) && (isCodecError || isVlcMeta)) {
                    // First try the other engine once per URL.
                    this.controller.codecRescueUrl = currentUrl;
                    this.controller.hasError.setValue(Boolean.FALSE);
                    this.controller.errorMessage.setValue(null);
                    this.controller.bufferingFlow.setValue(Boolean.FALSE);
                    PlayerEngine type3 = this.controller.engineType;
                    String redactedUrl2 = UrlRedactionKt.redactUrl(currentUrl);
                    Log.i("LivePlaybackCtrl", "engine auto-switch (codec rescue): " + type3 + " → alt, url=" + redactedUrl2);
                    this.controller.launchEngineSwap(currentUrl);
                } else if (!variantsList.isEmpty()) {
                    // Variants are taken from the head of pendingVariants; variantIndex is
                    // incremented first, so the first fallback shows as 1 of variantCount.
                    ChannelEntity vEntity = (ChannelEntity) variantsList.remove(0);
                    int variantIdx = ++this.controller.variantIndex;
                    int variantTotal = this.controller.variantCount;
                    StringBuilder sb = new StringBuilder();
                    sb.append("fallback variant ").append(variantIdx).append("/").append(variantTotal).append(": ");
                    sb.append(vEntity.getName()).append(" (streamId=").append(vEntity.getStreamId()).append(", catchup=").append(isCatchup).append(")");
                    Log.i("LivePlaybackCtrl", sb.toString());
                    Pair variantPair = new Pair(Integer.valueOf(this.controller.variantIndex), Integer.valueOf(this.controller.variantCount));
                    this.controller.variantProgress.setValue(variantPair);
                    this.controller.hasError.setValue(Boolean.FALSE);
                    this.controller.errorMessage.setValue(null);
                    this.controller.bufferingFlow.setValue(Boolean.FALSE);
                    this.controller.launchVariant(vEntity, isCatchup);
                } else {
                    // With no rescue left, the message prefers the saved first error over the
                    // current one, message and code each on their own.
                    String savedMessage = this.controller.lastErrorMessage;
                    Integer savedCode = this.controller.lastErrorCode;
                    String fullMsg = this.controller.buildErrorMessage(savedMessage == null ? errorMessage : savedMessage, savedCode == null ? code : savedCode, isCatchup);
                    this.controller.errorMessage.setValue(fullMsg);
                    this.controller.hasError.setValue(Boolean.TRUE);
                    this.controller.bufferingFlow.setValue(Boolean.FALSE);
                    // Auto-retry runs only for live playback, with no retry already pending, not
                    // for UNSUPPORTED_SIZE, and only with a current LiveChannel.
                    if (!isCatchup && !this.controller.autoRetryScheduled && !isSizeUnsupported) {
                        LiveChannel channel = (LiveChannel) this.controller.getPlaybackChannelFlow().getValue();
                        if (channel != null) {
                            // Rate-limit codes use maxRateLimitRetries and rateLimitDelayMs,
                            // others maxRetries and 2500ms; retryCount 2 with a cap of 3 schedules
                            // attempt #3, and at 3 retries stop.
                            int maxAllowed = isRateLimit ? this.controller.maxRateLimitRetries : this.controller.maxRetries;
                            long delay = isRateLimit ? this.controller.rateLimitDelayMs : 2500L;
                            if (this.controller.retryCount >= maxAllowed) {
                                Log.w("LivePlaybackCtrl", "auto-retry: " + channel.name + " plafond " + maxAllowed + " atteint (rateLimit=" + isRateLimit + ") → stop (indisponible)");
                            } else {
                                this.controller.autoRetryScheduled = true;
                                LivePlaybackController livePlaybackController$1 = this.controller;
                                int retryAttempt = livePlaybackController$1.retryCount + 1;
                                livePlaybackController$1.retryCount = retryAttempt;
                                Log.i("LivePlaybackCtrl", "auto-retry " + channel.name + " #" + retryAttempt + "/" + maxAllowed + " in " + delay + "ms (rateLimit=" + isRateLimit + ")");
                                // Any earlier retry job is cancelled before the new one is stored,
                                // so at most one timer from here is pending.
                                Job timerJob = this.controller.retryJob;
                                if (timerJob != null) {
                                    timerJob.cancel((CancellationException) null);
                                }
                                this.controller.retryJob = this.controller.launchAutoRetry(channel, delay);
                            }
                        }
                    }
                }
            }
        }
        // Written last so the next emission compares against this snapshot.
        this.errorKey.element = key2;
        this.playingFlag.element = es.isPlaying;
        return Unit.INSTANCE;
    }
}
