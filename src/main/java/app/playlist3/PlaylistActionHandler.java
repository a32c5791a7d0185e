/*
 * Restart lambda for one of two playlist composables: invoke calls PlaylistCards.PlaylistHeader
 * when variant is 0 and PlaylistCards.PlaylistDetails for any other value, each time with the
 * stored playlist and the composer it receives.
 */
package app.playlist3;

import com.dalridor.data.local.entity.PlaylistEntity;

import playlistcards.PlaylistCards;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

/** Relance la composition de l'un des deux composables de playlist. */
public final class PlaylistActionHandler implements xd.n_2 {
    public final int variant;
    public final PlaylistEntity playlist;

    /**
     * The changed argument is not stored; only playlist and variant are kept.
     */
    public PlaylistActionHandler(PlaylistEntity playlist, int changed, int variant) {
        this.variant = variant;
        this.playlist = playlist;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        w0.p_2 composer = (w0.p_2) composerArg;
        switch (variant) {
            case 0:
                {
                    // The flags passed on are derived from the constant 1, not from changedArg, so
                    // every call uses the same value.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    PlaylistCards.PlaylistHeader(this.playlist, composer, flags);
                    break;
                }
            default:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    PlaylistCards.PlaylistDetails(this.playlist, composer, flags);
                    break;
                }
        }
        // Unit is returned for both variants.
        return Unit.INSTANCE;
    }
}
