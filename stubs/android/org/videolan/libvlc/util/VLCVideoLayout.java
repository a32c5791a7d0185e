// Stand-in for libVLC's VLCVideoLayout (native engine, absent here): the FrameLayout the video is attached to.
package org.videolan.libvlc.util;

import android.content.Context;
import android.widget.FrameLayout;

public class VLCVideoLayout extends FrameLayout {
    public VLCVideoLayout(Context context) {
        super(context);
    }
}
