package app.player2;

import app.imageloader.e0_2;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import app.prefs.Preset;

import com.google.android.gms.internal.play_billing.e1_2;

import ee.f0_2;

import f5.t0_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ld.h0_2;
import ld.z_2;

import app.player.u0_2;

import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.util.VLCVideoLayout;

import rg.a0_2;
import rg.i1_2;
import rg.j0_2;
import rg.p1_2;

import ug.a1_2;
import ug.l0_2;
import ug.y0_2;

/**
 * State is published through stateFlow and exposed to callers only as the read-only state.
 */
public final class VlcPlayer implements Player {
    /**
     * Same pattern as TrackSelector.BRACKET_TAG_REGEX. Keep the two in step so tag parsing agrees.
     */
    public static final kd.d_2 BRACKET_TAG_PATTERN = new kd.d_2("\\[([a-zA-Zà-ÿÀ-Ÿ]{2,})\\]");
    public StreamHeaders headers;
    public final LibVLC libVlc;
    public final MediaPlayer mediaPlayer;
    public final xd.k_2 releaseCallback;
    public final p1_2 job;
    public final wg.c_2 scope;

    public final a1_2 stateFlow;
    public final l0_2 state;

    /**
     * seekTo falls back on this when the player reports no length.
     */
    public volatile long duration = 0;

    public VlcPlayer(Context context, xd.k_2 releaseCallback, boolean vodMode, Preset preset) {
        yd.k_2.f(context, "context");
        yd.k_2.f(preset, "preset");
        this.releaseCallback = releaseCallback;
        this.libVlc = new LibVLC(context, e1_2.Z(vodMode, preset));
        this.mediaPlayer = new MediaPlayer(this.libVlc);
        this.stateFlow = ug.m_2.c(new EngineState());
        this.state = new l0_2(this.stateFlow);

        yg.e_2 dispatchers = j0_2.a;
        sg.d_2 mainDispatcher = wg.m_2.a;
        this.scope = a0_2.b(f8.a0_2.L(mainDispatcher, a0_2.d()));

        // The option list is built again here only to log its caching entries.
        ArrayList options = e1_2.Z(vodMode, preset);
        ArrayList cachingOptions = new ArrayList();
        Iterator it = options.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (pg.h_2.k0((String) next, "caching", false)) {
                cachingOptions.add(next);
            }
        }
        Log.i("BufferDbg", "VLC created: vodMode=" + vodMode + " preset=" + preset + " opts=" + cachingOptions);

        this.mediaPlayer.setEventListener(new d.b_2(19, this));

        // The job is kept so release can cancel it before cancelling the scope.
        final p1_2 jobPollDuration = a0_2.u(this.scope, null, null, new u0_2(2, this, null), 3);
        this.job = jobPollDuration;
    }

    @Override
    public final Object awaitReady(qd.c_2 continuation) {
        Object result = a0_2.i(120L, continuation);
        // The suspension marker must be returned unchanged so the coroutine resumes later.
        if (result == pd.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return kd.r_2.a;
    }

    @Override
    public final void prepare() {
        this.mediaPlayer.play();
    }

    @Override
    public final List getTracks() {
        MediaPlayer.TrackDescription[] spuTracks = this.mediaPlayer.getSpuTracks();
        if (spuTracks == null) {
            return z_2.n;
        }
        int selectedSpuTrack = this.mediaPlayer.getSpuTrack();
        ArrayList tracks = new ArrayList(spuTracks.length);
        for (MediaPlayer.TrackDescription trackDescription : spuTracks) {
            String name = trackDescription.name;

            if (name == null) {
                // Unnamed tracks get a label built from their id, which keeps TrackInfo's non-null
                // label rule.
                name = fg.a_2.j(trackDescription.id, "Sous-titres ");
            }

            String language = null;
            // Only the first bracket tag sets language. A name without a tag leaves language null.
            pg.e_2 match = kd.d_2.b(BRACKET_TAG_PATTERN, name);
            if (match != null) {
                language = TrackSelector.normalizeLanguage((String) ((h0_2) match.a()).get(1));
            }

            tracks.add(new TrackInfo(trackDescription.id, name, language, trackDescription.id == selectedSpuTrack));
        }
        return tracks;
    }

    @Override
    public final List getAudioTracks() {
        MediaPlayer.TrackDescription[] audioTracks = this.mediaPlayer.getAudioTracks();
        if (audioTracks == null) {
            return z_2.n;
        }
        int selectedAudioTrack = this.mediaPlayer.getAudioTrack();
        ArrayList tracks = new ArrayList(audioTracks.length);
        for (MediaPlayer.TrackDescription trackDescription : audioTracks) {
            String name = trackDescription.name;

            if (name == null) {
                name = fg.a_2.j(trackDescription.id, "Audio ");
            }
            String language = null;
            pg.e_2 match = kd.d_2.b(BRACKET_TAG_PATTERN, name);
            if (match != null) {
                language = TrackSelector.normalizeLanguage((String) ((h0_2) match.a()).get(1));
            }
            tracks.add(new TrackInfo(trackDescription.id, name, language, trackDescription.id == selectedAudioTrack));
        }
        return tracks;
    }

    @Override
    public final void seekTo(long pos) {
        // Negative positions and negative lengths are both treated as 0.
        long pos2 = pos < 0 ? 0 : pos;

        long time = this.mediaPlayer.getLength();
        if (time < 0) {
            time = 0;
        }

        long dur = this.duration;

        // Without a known length, seek by fraction of the externally known duration
        if (time <= 0 && dur > 0) {
            // Example: pos 30000 and dur 120000 give 0.25. Positions beyond dur clamp to 1.0. The
            // dur > 0 check rules out division by zero.
            float fraction = (float)pos2 / (float)dur;

            float clamped = y4.g_2.z(fraction, 0.0f, 1.0f);

            this.mediaPlayer.setPosition(clamped);
        } else {
            this.mediaPlayer.setTime(pos2);
        }
    }

    @Override
    public final void setSource(String url) {
        yd.k_2.f(url, "url");

        a1_2 flow = this.stateFlow;
        Object obj;

        // Retries until the compare-and-set succeeds, so a concurrent state update is not
        // overwritten.
        do {
            obj = flow.getValue();
        } while (!flow.k(obj, EngineState.copy((EngineState) obj, false, true, 0L, 0L, 0L, (String) null, null, false, 29)));

        Object result;

        try {
            Media media = new Media(this.libVlc, Uri.parse(url));

            media.setHWDecoderEnabled(true, false);

            // Headers are applied per media, so setListener must run before setSource to take
            // effect.
            StreamHeaders hdrs = this.headers;
            String ua = hdrs != null ? hdrs.userAgent : null;
            if (ua != null) media.addOption(":http-user-agent=" + ua);

            StreamHeaders hdrs2 = this.headers;
            String ref = hdrs2 != null ? hdrs2.referrer : null;
            if (ref != null) media.addOption(":http-referrer=" + ref);

            this.mediaPlayer.setMedia(media);
            // Released only after setMedia has taken it.
            media.release();
            this.mediaPlayer.play();
            result = kd.r_2.a;
        } catch (Throwable e) {
            result = f0_2.U(e);
        }

        Throwable error = kd.m_2.a(result);

        // A failure is recorded in the state as its message instead of being thrown.
        if (error != null) {
            Object obj2;
            do {
                obj2 = flow.getValue();
            } while (!flow.k(obj2, EngineState.copy((EngineState) obj2, false, false, 0L, 0L, 0L, error.getMessage(), null, false, 221)));
        }
    }

    @Override
    public final void setLooping(boolean z) {
        try {
            // true sets volume 0 and false sets 100. Any failure is swallowed.
            this.mediaPlayer.setVolume(z ? 0 : 100);
        } catch (Throwable th) {
            f0_2.U(th);
        }
    }

    @Override
    public final y0_2 getState() {
        return this.state;
    }

    @Override
    public final void setRepeatMode(int trackId) {
        // Selects the subtitle track by id.
        this.mediaPlayer.setSpuTrack(trackId);
    }

    @Override
    public final void setListener(StreamHeaders streamHeaders) {
        // Headers with both fields null are stored as null, so setSource adds no header options.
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
        yd.k_2.f(vLCVideoLayout, "layout");
        this.mediaPlayer.attachViews(vLCVideoLayout, null, false, false);
        try {
            this.mediaPlayer.setVideoScale(MediaPlayer.ScaleType.SURFACE_BEST_FIT);
        } catch (Throwable th) {
            f0_2.U(th);
        }
    }

    @Override
    public final void pause() {
        this.mediaPlayer.pause();
    }

    @Override
    public final void release() {
        MediaPlayer mp = this.mediaPlayer;
        i1_2 currentJob = this.job;

        if (currentJob != null) {
            currentJob.d(null);
        }

        a0_2.g(this.scope, null);

        try {
            mp.detachViews();
        } catch (Throwable th) {
            f0_2.U(th);
        }
        xd.k_2 rel = this.releaseCallback;
        if (rel != null) {
            rel.a(true);
        }

        try {
            Thread tStop = new Thread(new e0_2(this, 22, mp), "vlc-stop-sync");
            tStop.start();
            // The caller waits at most 1000 ms for this thread, so a hung stop cannot block
            // release.
            tStop.join(1_000L);
        } catch (Throwable th) {
            f0_2.U(th);
        }

        // Started without join, so release returns without waiting for it.
        Thread tRel = new Thread(new t0_2(this, mp, this.libVlc, 6), "vlc-release");
        tRel.start();
    }


    @Override
    public final void stop() {
        this.mediaPlayer.stop();
    }
}
