package app.player2;

import android.content.Context;
import android.view.ViewGroup;

import org.videolan.libvlc.util.VLCVideoLayout;

/**
 * Keeps the layout width and height that were set before the view was
 * attached, since the parent's onAttachedToWindow may replace them.
 */
public final class SizedVideoLayout extends VLCVideoLayout {

    public SizedVideoLayout(Context context) {
        super(context);
    }

    @Override
    public final void onAttachedToWindow() {
        // Read before super, because super's onAttachedToWindow may replace the layout params.
        final Integer width = getLayoutParams() != null ? getLayoutParams().width : null;
        final Integer height = getLayoutParams() != null ? getLayoutParams().height : null;

        super.onAttachedToWindow();

        // Restores sizes only when params existed before attaching. Negative values such as
        // MATCH_PARENT are copied as they are.
        if (width != null && height != null) {
            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            if (layoutParams != null) {
                layoutParams.width = width;
                layoutParams.height = height;
            }
            // Setting the params again asks the view to lay itself out anew with the restored
            // size.
            setLayoutParams(layoutParams);
        }
    }

}
