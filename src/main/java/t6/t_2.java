/*
 * Holds a track's sample table as parallel arrays and looks up sample indices by time. Sample i
 * has offset c[i], size d[i], time f[i] and flags g[i]. When the times are already ascending (j
 * set), lookups go to p0_2. Otherwise h must list sample indices in ascending time order, and both
 * searches binary-search through h and map back via h.
 */
package t6;

import app.playback.p0_2;

public final class t_2 {
    public final q_2 a;
    public final long[] c;
    public final int[] d;
    public final int e;
    public final long[] f;
    public final int[] g;
    public final int[] h;
    public final boolean j;
    public final long i;
    public final int b;

    public t_2(q_2 track, long[] offsets, int[] sizes, int maxSize, long[] timesUs, int[] flags, int[] order,
            boolean sorted, long durationUs, int count) {
        // Offsets, sizes and flags are read by the same index as timesUs, so their lengths must
        // all match.
        y4.g_2.m(sizes.length == timesUs.length);
        y4.g_2.m(offsets.length == timesUs.length);
        y4.g_2.m(flags.length == timesUs.length);
        this.a = track;
        this.c = offsets;
        this.d = sizes;
        this.e = maxSize;
        this.f = timesUs;
        this.g = flags;
        this.h = order;
        this.j = sorted;
        this.i = durationUs;
        this.b = count;

        // The caller's flags array itself is modified, because g refers to the same array.
        if (flags.length > 0) {
            // Mark the last sample.
            flags[flags.length - 1] |= 0x20000000;
        }
    }

    /**
     * Returns the index of the sample with the greatest time not after {@code timeUs} (the first
     * of several with that time), or -1 if none.
     */
    public final int a(long timeUs) {
        long[] times = this.f;
        // The binary search below works only if order sorts indices by time; when j is set, the
        // times array is searched directly.
        if (this.j) {
            return p0_2.f(times, timeUs, false);
        }
        int[] order = this.h;
        int low = 0;
        int high = order.length - 1;
        int found = -1;
        while (low <= high) {
            // Written as (high-low)/2+low so that the sum cannot overflow int.
            int mid = (high - low) / 2 + low;
            if (times[order[mid]] <= timeUs) {
                found = mid;
                low = mid + 1;
            } else {
                high = mid - 1;
            }
        }
        // Every time is after timeUs, or the table is empty. For example, a(-5) on times
        // 0,10,10,30 gives -1.
        if (found == -1) {
            return -1;
        }
        long foundTime = times[order[found]];
        // Example: times [30,10,10,0] and order [3,1,2,0]. a(10) stops at order position 2 and
        // walks back to 1, returning sample 1. a(15) returns sample 2 with no walk.
        if (foundTime == timeUs) {
            while (found > 0 && times[order[found - 1]] == foundTime) {
                found--;
            }
        }
        return order[found];
    }

    /**
     * Returns the index of the sample with the smallest time not before {@code timeUs} (the last
     * of several with that time), or -1 if none.
     */
    public final int b(long timeUs) {
        long[] times = this.f;
        if (this.j) {
            // With the same example, b(10) stops at order position 1 and walks forward to 2,
            // returning sample 2. b(31) returns -1.
            return p0_2.b(times, timeUs, true);
        }
        int[] order = this.h;
        int low = 0;
        int high = order.length - 1;
        int found = -1;
        while (low <= high) {
            int mid = (high - low) / 2 + low;
            if (times[order[mid]] >= timeUs) {
                found = mid;
                high = mid - 1;
            } else {
                low = mid + 1;
            }
        }
        if (found == -1) {
            return -1;
        }
        long foundTime = times[order[found]];
        if (foundTime == timeUs) {
            while (found < order.length - 1 && times[order[found + 1]] == foundTime) {
                found++;
            }
        }
        return order[found];
    }
}
