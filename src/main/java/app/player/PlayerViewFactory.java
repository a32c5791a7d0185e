/*
 * Function object whose kind picks one of three jobs. Kind 0 builds a media3 PlayerView bound to
 * an ExoMediaPlayer's exoPlayer. Kind 1 builds a VLCVideoLayout and attaches it to a VlcPlayer.
 * Any other kind detaches the views from that VlcPlayer's media player. The target must be the
 * class the chosen kind casts it to, otherwise the cast throws ClassCastException.
 */
package app.player;

import android.content.Context;

import androidx.media3.ui.PlayerView;

import app.player2.ExoMediaPlayer;
import app.player2.Player;
import app.player2.VlcPlayer;

import org.videolan.libvlc.util.VLCVideoLayout;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerViewFactory implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Player target;

    public PlayerViewFactory(Player playbackEngine, int kind) {
        this.kind = kind;
        this.target = playbackEngine;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Player playbackEngine = this.target;
        switch (kind) {
            case 0:
                Context context = (Context) obj;
                Intrinsics.checkNotNullParameter(context, "context");
                PlayerView playerView = new PlayerView(context, null);
                // The built-in media3 controller is turned off, and keepContentOnPlayerReset keeps
                // the last frame on screen when the player is reset or replaced. Only after that
                // is the ExoPlayer attached.
                playerView.setUseController(false);
                playerView.setKeepContentOnPlayerReset(true);
                playerView.setPlayer(((ExoMediaPlayer) playbackEngine).exoPlayer);
                return playerView;
            case 1:
                Context context2 = (Context) obj;
                Intrinsics.checkNotNullParameter(context2, "context");
                VLCVideoLayout layout = new VLCVideoLayout(context2);
                ((VlcPlayer) playbackEngine).attachVideoLayout(layout);
                return layout;
            default:
                // Here the argument is the layout being released. It is only null-checked, because
                // detachViews takes no argument and acts on the whole media player.
                Intrinsics.checkNotNullParameter((VLCVideoLayout) obj, "<unused var>");
                VlcPlayer vlcPlayer = (VlcPlayer) playbackEngine;
                // Any Throwable from detachViews is caught and passed to ResultKt.createFailure.
                try {
                    vlcPlayer.mediaPlayer.detachViews();
                    break;
                } catch (Throwable th) {
                    // The failure value is discarded, so an error from detachViews never
                    // propagates and invoke still returns Unit.
                    ResultKt.createFailure(th);
                    break;
                }
        }
        // Only the detach kind reaches this return. Kinds 0 and 1 return the view they created.
        return kotlin.Unit.INSTANCE;
    }
}
