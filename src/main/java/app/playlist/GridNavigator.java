package app.playlist;

import java.util.List;

import app.background.c1_2;

/**
 * Index helpers for the items just outside the visible range of a list or grid.
 */
public final class GridNavigator {
    public int start;
    public boolean enabled;
    public int end;
    public float ratio;
    public Object tag;

    /** Find a slot adjacent to the given slot position */
    public static int findAdjacentSlot(c0.r_2 current, boolean increment) {
        // The result is not clamped, so it can fall outside the list's range.
        List slots = (List) current.m;
        return increment
            ? ((c0.s_2) ld.r_2.M0(slots)).a + 1
            : ((c0.s_2) ld.r_2.D0(slots)).a - 1;
    }

    /** Find a grid index adjacent to the given grid position */
    public static int findAdjacentIndex(GridLayoutState current, boolean increment) {
        List indices = (List) current.items;
        return increment
            ? ((GridLine) ld.r_2.M0(indices)).index + 1
            : ((GridLine) ld.r_2.D0(indices)).index - 1;
    }

    /** Find a line adjacent to the given slot using orientation-aware navigation */
    public static int findAdjacentLineIndex(c0.r_2 current, boolean increment) {
        // Vertical orientation steps by the u field of the picked entry; any other orientation
        // steps by v.
        if (current.q == c1_2.Vertical) {
            return increment
                ? ((c0.s_2) ld.r_2.M0((List) current.m)).u + 1
                : ((c0.s_2) ld.r_2.D0((List) current.m)).u - 1;
        }
        return increment
            ? ((c0.s_2) ld.r_2.M0((List) current.m)).v + 1
            : ((c0.s_2) ld.r_2.D0((List) current.m)).v - 1;
    }
}
