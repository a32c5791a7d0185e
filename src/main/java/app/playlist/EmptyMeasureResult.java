/*
 * Implementation of q0_2 with nothing in it: b returns an empty map, d and e return 0, and c does
 * nothing.
 */
package app.playlist;

import ui.layout.node.q0_2;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class EmptyMeasureResult implements q0_2 {

    @Override
    public final Map b() {
        return MapsKt.emptyMap();
    }

    @Override
    public final void c() {
    }

    @Override
    public final int d() {
        return 0;
    }

    @Override
    public final int e() {
        return 0;
    }
}
