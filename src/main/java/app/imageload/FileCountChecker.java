/*
 * Size and file-count checks for image loading. The file-count result is cached in FdCountState
 * and refreshed only periodically under its lock.
 */
package app.imageload;

import android.os.SystemClock;

public final class FileCountChecker implements MemoryPolicyChecker {

    public static w8.g_2 cache;

    public static final FileCountChecker instance = new FileCountChecker();

    @Override
    public boolean hasLargeDimensions(f9.g_2 size) {
        final int SIZE_THRESHOLD = 100;
        // A dimension that is not an f9.a_2 counts as unbounded, so only an explicit value of 100
        // or less fails. A size of 200 by 50 gives false; 200 by an unbounded height gives true.
        final int w = size.a instanceof f9.a_2 ? ((f9.a_2) size.a).c : Integer.MAX_VALUE;
        final int h = size.b instanceof f9.a_2 ? ((f9.a_2) size.b).c : Integer.MAX_VALUE;
        return w > SIZE_THRESHOLD && h > SIZE_THRESHOLD;
    }

    @Override
    public boolean hasFileSpace() {
        final int FD_SAMPLE_RATE = 30;
        final int FD_DELAY_MS = 30000;
        final int FD_FAIL_THRESHOLD = 800;

        synchronized (FdCountState.lock) {
            // Re-list the directory only every few calls or after a delay.
            if (FdCountState.count++ >= FD_SAMPLE_RATE || SystemClock.uptimeMillis() > FdCountState.lastCheckTimeMs + FD_DELAY_MS) {
                FdCountState.count = 0;
                FdCountState.lastCheckTimeMs = SystemClock.uptimeMillis();
                String[] list = FdCountState.directory.list();
                // A null listing counts as zero entries, which reports space available. A listing
                // with 800 or more entries reports none.
                int size = list != null ? list.length : 0;
                FdCountState.hasFileSpace = size < FD_FAIL_THRESHOLD;
            }
            return FdCountState.hasFileSpace;
        }
    }

}
