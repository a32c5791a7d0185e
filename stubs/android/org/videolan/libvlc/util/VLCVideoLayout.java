// Stand-in for libVLC's VLCVideoLayout (native engine, absent here): the FrameLayout the video is attached to, black as
// its video surface shows while no frame is drawn.
package org.videolan.libvlc.util;

import android.content.Context;
import android.widget.FrameLayout;

public class VLCVideoLayout extends FrameLayout {
    public VLCVideoLayout(Context context) {
        super(context);
        setBackgroundColor(android.graphics.Color.BLACK);
    }
}
