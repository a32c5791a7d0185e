// Stand-in for libVLC's IVLCVout (native video output, absent here): the window size the app sets.
package org.videolan.libvlc.interfaces;

public interface IVLCVout {
    void setWindowSize(int width, int height);
}
