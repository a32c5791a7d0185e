/*
 * A one-shot layout listener for VLC output. On its first layout change it unregisters itself. It
 * then sets the video output window to the view's current size, but only when both sides are
 * positive, and sets SURFACE_BEST_FIT scaling. Each libVLC call runs in its own try block, so a
 * failure in one does not skip the other and nothing escapes the listener.
 */
package playback;

import android.view.View;

import app.player2.VlcPlayer;

import org.videolan.libvlc.MediaPlayer;
import kotlin.ResultKt;

public final class SurfaceSizeListener implements View.OnLayoutChangeListener {
    public final VlcPlayer player;
    public final View videoView;

    public SurfaceSizeListener(VlcPlayer player, View videoView) {
        this.player = player;
        this.videoView = videoView;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        // Removing the listener first means later layout passes never run it again.
        view.removeOnLayoutChangeListener(this);
        MediaPlayer mediaPlayer = this.player.mediaPlayer;
        View videoView = this.videoView;
        int width = videoView.getWidth();
        int height = videoView.getHeight();
        // A zero width or height means the view has not been laid out yet, so the size call is
        // skipped and only the scale is set.
        if (width > 0 && height > 0) {
            try {
                mediaPlayer.getVLCVout().setWindowSize(width, height);
            } catch (Throwable e) {
                ResultKt.createFailure(e);
            }
        }
        try {
            mediaPlayer.setVideoScale(MediaPlayer.ScaleType.SURFACE_BEST_FIT);
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
    }
}
