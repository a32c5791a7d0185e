/*
 * A one-shot layout listener that moves VLC output onto the controller's layout. It unregisters
 * itself and detaches the media player's current views. It then attaches the controller's VLC
 * layout through the player, and sets the window size to the video view's size when both sides are
 * positive.
 */
package playback;

import android.view.View;
import android.widget.FrameLayout;

import app.player2.VlcPlayer;

import org.videolan.libvlc.MediaPlayer;
import kotlin.ResultKt;

public final class VideoLayoutListener implements View.OnLayoutChangeListener {
    public final VlcPlayer player;
    public final LivePlaybackController controller;
    public final View videoView;

    public VideoLayoutListener(FrameLayout layout, VlcPlayer player, LivePlaybackController controller,
            View videoView) {
        this.player = player;
        this.controller = controller;
        this.videoView = videoView;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        VlcPlayer player = this.player;
        MediaPlayer mediaPlayer = player.mediaPlayer;
        view.removeOnLayoutChangeListener(this);
        try {
            // A failure while detaching is caught, so the attach below still runs.
            mediaPlayer.detachViews();
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
        // Not wrapped in a try block, so an exception here stops the listener and the window size
        // is not set.
        player.attachVideoLayout(this.controller.getVlcLayout());
        View videoView = this.videoView;
        int width = videoView.getWidth();
        int height = videoView.getHeight();
        // The size is read after attaching. A view that is still zero in either dimension leaves
        // the VLC window size unchanged.
        if (width > 0 && height > 0) {
            try {
                mediaPlayer.getVLCVout().setWindowSize(width, height);
            } catch (Throwable e) {
                ResultKt.createFailure(e);
            }
        }
    }
}
