/*
 * Puts the Player interface on top of LibVLC. It loads a url with optional HTTP headers, offers
 * playback controls, seeking, muting and audio and subtitle track lists, and publishes engine
 * state through a StateFlow. The constructor builds the LibVLC instance and media player from the
 * options produced for the vod mode and preset. It then registers an event listener built around
 * this player and starts a duration-polling coroutine on the main dispatcher. State updates go
 * through compare-and-set on the mutable flow. release cancels the coroutines and frees the native
 * objects.
 */
package app.player2;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import app.prefs.Preset;

import com.google.android.gms.internal.play_billing.e1_2;

import androidx.media3.common.util.Util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.util.VLCVideoLayout;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class VlcPlayer implements Player {
    /**
     * Same pattern as TrackSelector's bracket tag regex; group 1 is the language tag read from a
     * track name.
     */
    public static final Regex BRACKET_TAG_PATTERN = new Regex("\\[([a-zA-Zà-ÿÀ-Ÿ]{2,})\\]");
    /**
     * Read by setSource for each new media; it stays null unless a header value is set.
     */
    public StreamHeaders headers;
    public final LibVLC libVlc;
    public final MediaPlayer mediaPlayer;
    public final Function1 releaseCallback;
    public final Job job;
    public final CoroutineScope scope;

    public final MutableStateFlow<EngineState> stateFlow;
    /**
     * Read-only view of stateFlow handed out by getState, so callers cannot write engine state.
     */
    public final StateFlow<EngineState> state;

    /**
     * Duration in ms that seekTo falls back on when VLC reports no length; 0 means unknown and
     * turns that fallback off.
     */
    public volatile long duration = 0;

    public VlcPlayer(Context context, Function1 releaseCallback, boolean vodMode, Preset preset) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(preset, "preset");
        this.releaseCallback = releaseCallback;
        this.libVlc = new LibVLC(context, e1_2.Z(vodMode, preset));
        this.mediaPlayer = new MediaPlayer(this.libVlc);
        this.stateFlow = StateFlowKt.MutableStateFlow(new EngineState());
        this.state = FlowKt.asStateFlow(this.stateFlow);

        CoroutineDispatcher dispatchers = Dispatchers.getDefault();
        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        this.scope = CoroutineScopeKt.CoroutineScope(mainDispatcher.plus(SupervisorKt.SupervisorJob(null)));

        // The option list is fetched a second time only so the entries containing "caching" can be
        // logged.
        ArrayList options = e1_2.Z(vodMode, preset);
        ArrayList cachingOptions = new ArrayList();
        Iterator it = options.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (StringsKt.contains((String) next, "caching", false)) {
                cachingOptions.add(next);
            }
        }
        Log.i("BufferDbg", "VLC created: vodMode=" + vodMode + " preset=" + preset + " opts=" + cachingOptions);

        this.mediaPlayer.setEventListener(new VlcEventListener(this));

        // The polling job is kept so release can cancel it before the native player is freed.
        final Job jobPollDuration = BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, EngineJobsKt.pollDuration(this));
        this.job = jobPollDuration;
    }

    @Override
    public final Object awaitReady(Continuation continuation) {
        // This is a fixed 120 ms pause and nothing more. When delay suspends, the
        // COROUTINE_SUSPENDED marker is passed up; otherwise the call completes with Unit.
        Object result = DelayKt.delay(120L, continuation);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final void play() {
        this.mediaPlayer.play();
    }

    @Override
    public final List getSubtitleTracks() {
        MediaPlayer.TrackDescription[] spuTracks = this.mediaPlayer.getSpuTracks();
        // VLC returns null when there are no subtitle tracks, and an empty list is returned in
        // that case.
        if (spuTracks == null) {
            return CollectionsKt.emptyList();
        }
        int selectedSpuTrack = this.mediaPlayer.getSpuTrack();
        ArrayList tracks = new ArrayList(spuTracks.length);
        for (MediaPlayer.TrackDescription trackDescription : spuTracks) {
            String name = trackDescription.name;

            if (name == null) {
                // An unnamed track gets a label built from its id, because TrackInfo requires a
                // non-null label.
                name = "Sous-titres " + trackDescription.id;
            }

            String language = null;
            // The language comes from the first bracket tag only: "Piste 2 [Eng]" yields "en", an
            // unmapped tag stays lowercased, and a name with no tag leaves it null.
            MatchResult match = BRACKET_TAG_PATTERN.find(name, 0);
            if (match != null) {
                language = TrackSelector.normalizeLanguage(match.getGroupValues().get(1));
            }

            // A track is marked selected when its id equals the id VLC reports as the current
            // subtitle track.
            tracks.add(new TrackInfo(trackDescription.id, name, language, trackDescription.id == selectedSpuTrack));
        }
        return tracks;
    }

    @Override
    public final List getAudioTracks() {
        MediaPlayer.TrackDescription[] audioTracks = this.mediaPlayer.getAudioTracks();
        if (audioTracks == null) {
            return CollectionsKt.emptyList();
        }
        // Built the same way as the subtitle list, but compared against the current audio track
        // id.
        int selectedAudioTrack = this.mediaPlayer.getAudioTrack();
        ArrayList tracks = new ArrayList(audioTracks.length);
        for (MediaPlayer.TrackDescription trackDescription : audioTracks) {
            String name = trackDescription.name;

            if (name == null) {
                name = "Audio " + trackDescription.id;
            }
            String language = null;
            MatchResult match = BRACKET_TAG_PATTERN.find(name, 0);
            if (match != null) {
                language = TrackSelector.normalizeLanguage(match.getGroupValues().get(1));
            }
            tracks.add(new TrackInfo(trackDescription.id, name, language, trackDescription.id == selectedAudioTrack));
        }
        return tracks;
    }

    @Override
    public final void seekTo(long pos) {
        // Negative positions clamp to 0, and a negative length from VLC is also treated as 0.
        long pos2 = pos < 0 ? 0 : pos;

        long time = this.mediaPlayer.getLength();
        if (time < 0) {
            time = 0;
        }

        long dur = this.duration;

        // Without a known length, seek by fraction of the externally known duration
        if (time <= 0 && dur > 0) {
            // Example: pos 30000 ms with duration 120000 ms gives 0.25; positions past the
            // duration clamp to 1.0.
            float fraction = (float)pos2 / (float)dur;

            float clamped = Util.constrainValue(fraction, 0.0f, 1.0f);

            this.mediaPlayer.setPosition(clamped);
        } else {
            // Otherwise it seeks by absolute time in ms, including when neither the length nor the
            // duration is known.
            this.mediaPlayer.setTime(pos2);
        }
    }

    @Override
    public final void setSource(String url) {
        Intrinsics.checkNotNullParameter(url, "url");

        MutableStateFlow flow = this.stateFlow;
        Object obj;

        // Retries the compare-and-set until it applies to the value it read, so a concurrent state
        // change is not overwritten.
        do {
            obj = flow.getValue();
        } while (!flow.compareAndSet(obj, EngineState.copy((EngineState) obj, false, true, 0L, 0L, 0L, (String) null, null, false, 29)));

        Object result;

        try {
            Media media = new Media(this.libVlc, Uri.parse(url));

            // Hardware decoding is enabled but not forced, so VLC may still fall back to software
            // decoding.
            media.setHWDecoderEnabled(true, false);

            StreamHeaders hdrs = this.headers;
            String ua = hdrs != null ? hdrs.userAgent : null;
            // Each header value becomes a per-media VLC option, and an absent value adds no
            // option.
            if (ua != null) media.addOption(":http-user-agent=" + ua);

            StreamHeaders hdrs2 = this.headers;
            String ref = hdrs2 != null ? hdrs2.referrer : null;
            if (ref != null) media.addOption(":http-referrer=" + ref);

            this.mediaPlayer.setMedia(media);
            // setMedia gives the player its own reference, so the local one is released right
            // away.
            media.release();
            this.mediaPlayer.play();
            result = Unit.INSTANCE;
        } catch (Throwable e) {
            // Any failure from parsing the url through starting playback is caught here rather
            // than thrown to the caller.
            result = e;
        }

        Throwable error = result instanceof Throwable ? (Throwable) result : null;

        if (error != null) {
            Object obj2;
            do {
                obj2 = flow.getValue();
            } while (!flow.compareAndSet(obj2, EngineState.copy((EngineState) obj2, false, false, 0L, 0L, 0L, error.getMessage(), null, false, 221)));
        }
    }

    @Override
    public final void setMuted(boolean z) {
        try {
            // Volume 0 mutes and 100 restores full level; any failure from VLC is swallowed.
            this.mediaPlayer.setVolume(z ? 0 : 100);
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
    }

    @Override
    public final StateFlow getState() {
        return this.state;
    }

    @Override
    public final void setSubtitleTrack(int trackId) {
        this.mediaPlayer.setSpuTrack(trackId);
    }

    @Override
    public final void setHeaders(StreamHeaders streamHeaders) {
        StreamHeaders headers;
        if (streamHeaders == null) {
            headers = null;
        } else if (streamHeaders.userAgent == null && streamHeaders.referrer == null) {
            headers = null;
        } else {
            headers = streamHeaders;
        }
        this.headers = headers;
    }

    @Override
    public final void setAudioTrack(int trackId) {
        this.mediaPlayer.setAudioTrack(trackId);
    }

    public final void attachVideoLayout(VLCVideoLayout vLCVideoLayout) {
        Intrinsics.checkNotNullParameter(vLCVideoLayout, "layout");
        // The views attach with no display manager, and with subtitles and texture view off.
        this.mediaPlayer.attachViews(vLCVideoLayout, null, false, false);
        try {
            this.mediaPlayer.setVideoScale(MediaPlayer.ScaleType.SURFACE_BEST_FIT);
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
    }

    @Override
    public final void pause() {
        this.mediaPlayer.pause();
    }

    @Override
    public final void release() {
        MediaPlayer mp = this.mediaPlayer;
        Job currentJob = this.job;

        if (currentJob != null) {
            // The coroutines stop first, so polling cannot touch the player while it is being torn
            // down.
            currentJob.cancel(null);
        }

        CoroutineScopeKt.cancel(this.scope, null);

        try {
            mp.detachViews();
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }

        try {
            // stop runs on its own thread, and the caller waits at most 1000 ms, so a slow stop
            // cannot block it for longer.
            Thread tStop = new Thread(mp::stop, "vlc-stop-sync");
            tStop.start();
            tStop.join(1_000L);
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }

        // The media player, and then the LibVLC instance it was built from, are freed on a
        // background thread that nothing waits for.
        Thread tRel = new Thread(() -> { mp.release(); this.libVlc.release(); }, "vlc-release");
        tRel.start();
    }


    @Override
    public final void stop() {
        this.mediaPlayer.stop();
    }
}
