// Stand-in for libVLC's LibVLC (org.videolan.android:libvlc-all), whose native libraries do not exist under
// Robolectric or on this machine: it only keeps the options it is given.
package org.videolan.libvlc;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class LibVLC {
    public final List<String> options;

    public LibVLC(Context context, List<String> options) {
        this.options = new ArrayList<>(options);
    }

    public void release() {
    }
}
