/*
 * Calls LiveTvComponents.ProgramInfoPanel with the fifteen values stored at construction, passed
 * in constructor order with the composer invoke receives. Flags are computed from the constant 1
 * alone.
 */
package app.livetv;

import com.dalridor.data.local.entity.EpgProgramEntity;

import app.ui.LiveTvComponents;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class EpgProgramRenderer implements xd.n_2 {
    public final String channelName;

    public final String channelLogoUrl;

    public final boolean hasEpg;

    /**
     * Forwarded unchanged, with no check run on it here.
     */
    public final EpgProgramEntity currentProgram;

    public final EpgProgramEntity nextProgram;

    /**
     * Used as given, since invoke never reads the clock itself.
     */
    public final long currentTime;

    public final boolean favorite;

    public final boolean playing;

    public final boolean catchupAvailable;

    public final boolean expanded;

    public final xd.a_2 onPlay;

    public final xd.a_2 onToggleFavorite;

    public final xd.a_2 onShowGuide;

    public final xd.a_2 onClose;

    /**
     * Goes to ProgramInfoPanel as the last argument before the composer.
     */
    public final k1.r_2 modifier;

    public EpgProgramRenderer(String channelName, String channelLogoUrl, boolean hasEpg, EpgProgramEntity currentProgram, EpgProgramEntity nextProgram, long currentTime, boolean favorite, boolean playing, boolean catchupAvailable, boolean expanded, xd.a_2 onPlay, xd.a_2 onToggleFavorite, xd.a_2 onShowGuide, xd.a_2 onClose, k1.r_2 modifier, int changed) {
        this.channelName = channelName;
        this.channelLogoUrl = channelLogoUrl;
        this.hasEpg = hasEpg;
        this.currentProgram = currentProgram;
        this.nextProgram = nextProgram;
        this.currentTime = currentTime;
        this.favorite = favorite;
        this.playing = playing;
        this.catchupAvailable = catchupAvailable;
        this.expanded = expanded;
        this.onPlay = onPlay;
        this.onToggleFavorite = onToggleFavorite;
        this.onShowGuide = onShowGuide;
        this.onClose = onClose;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        w0.p_2 composerImpl = (w0.p_2) composer;
        // updateChangedFlags(1) is used on every call, whatever changed value was given to the
        // constructor.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        LiveTvComponents.ProgramInfoPanel(this.channelName, this.channelLogoUrl, this.hasEpg, this.currentProgram, this.nextProgram, this.currentTime, this.favorite, this.playing, this.catchupAvailable, this.expanded, this.onPlay, this.onToggleFavorite, this.onShowGuide, this.onClose, this.modifier, composerImpl, flags);
        return Unit.INSTANCE;
    }
}
