/*
 * Bundles the full set of player-screen inputs: several flags, track and subtitle lists, texts and
 * many callbacks. On invoke it hands every one of them, in constructor order, to ee.f0_2.j
 * together with the composer and three flag words. Nothing is computed here; the object only
 * carries arguments across the call.
 */
package app.player;

import java.util.List;

import kd.Unit;
import xd.Function0;
import xd.Function1;
import xd.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class PlayerScreenContent implements Function2 {
    public final String badgeText;
    /**
     * First flag word for ee.f0_2.j; invoke sets its bit 0 before passing it through
     * updateChangedFlags.
     */
    public final int changedBits;
    /**
     * Second flag word; invoke passes it through updateChangedFlags without setting any bit.
     */
    public final int changedBits2;
    /**
     * Passed to ee.f0_2.j exactly as given.
     */
    public final int defaultBits;
    public final String errorText;
    public final String heading;
    public final boolean hasCatchup;
    public final boolean isFavorite;
    public final boolean isLive;
    public final boolean isLoading;
    public final boolean isMuted;
    public final boolean isPlaying;
    public final Function1 onEpisodeSelect;
    public final Function0 onLock;
    public final Function1 onTrackSelect;
    public final List subtitles;
    public final String subtitleText;
    public final List tracks;
    public final Function0 onPlay;
    public final Function0 onPause;
    public final Function0 onSeek;
    public final Function0 onBack;
    public final Function0 onFullscreen;
    public final Function0 onSettings;
    public final Function0 onRetry;
    public final Function0 onCast;
    public final String statusText;
    public final Function1 onLoad;
    public final Function0 onDismiss;
    public final boolean showControls;
    public final boolean showOverlay;
    public final Function0 onTap;

    /**
     * Parameter order here is the order invoke uses for ee.f0_2.j, not the field declaration
     * order. Many parameters share the types Function0, Function1, boolean or String, so a swapped
     * pair still compiles. An added parameter must therefore go into the same position in both
     * this list and the call.
     */
    public PlayerScreenContent(boolean isLoading, boolean isPlaying, boolean isLive, List tracks, List subtitles, boolean hasCatchup, String heading, boolean isFavorite, Function0 onPlay, Function0 onPause, Function0 onSeek, Function0 onBack, Function0 onFullscreen, Function0 onSettings, Function0 onRetry, Function0 onCast, String statusText, String subtitleText, String badgeText, Function1 onTrackSelect, Function1 onEpisodeSelect, Function1 onLoad, Function0 onDismiss, String errorText, boolean showControls, Function0 onLock, boolean showOverlay, Function0 onTap, boolean isMuted, int changedBits, int changedBits2, int defaultBits) {
        this.isLoading = isLoading;
        this.isPlaying = isPlaying;
        this.isLive = isLive;
        this.tracks = tracks;
        this.subtitles = subtitles;
        this.hasCatchup = hasCatchup;
        this.heading = heading;
        this.isFavorite = isFavorite;
        this.onPlay = onPlay;
        this.onPause = onPause;
        this.onSeek = onSeek;
        this.onBack = onBack;
        this.onFullscreen = onFullscreen;
        this.onSettings = onSettings;
        this.onRetry = onRetry;
        this.onCast = onCast;
        this.statusText = statusText;
        this.subtitleText = subtitleText;
        this.badgeText = badgeText;
        this.onTrackSelect = onTrackSelect;
        this.onEpisodeSelect = onEpisodeSelect;
        this.onLoad = onLoad;
        this.onDismiss = onDismiss;
        this.errorText = errorText;
        this.showControls = showControls;
        this.onLock = onLock;
        this.showOverlay = showOverlay;
        this.onTap = onTap;
        this.isMuted = isMuted;
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        w0.p_2 composer = (w0.p_2) composerArg;
        ((Integer) changedArg).getClass();
        // The 29 stored values come first, then the composer, then the two adjusted flag words,
        // and defaultBits last.
        ee.f0_2.j(this.isLoading, this.isPlaying, this.isLive, this.tracks, this.subtitles, this.hasCatchup, this.heading, this.isFavorite, this.onPlay, this.onPause, this.onSeek, this.onBack, this.onFullscreen, this.onSettings, this.onRetry, this.onCast, this.statusText, this.subtitleText, this.badgeText, this.onTrackSelect, this.onEpisodeSelect, this.onLoad, this.onDismiss, this.errorText, this.showControls, this.onLock, this.showOverlay, this.onTap, this.isMuted, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedBits2), this.defaultBits);
        return Unit.a;
    }
}
