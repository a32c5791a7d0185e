/*
 * Holds a LinkedHashMap and an hb.h_2 handle built from an initial state or an empty map, and
 * reads keys through that handle.
 */
package androidx.lifecycle;

import java.util.LinkedHashMap;
import kotlin.collections.MapsKt;

public final class t0_2 {
    public final LinkedHashMap a;
    public final hb.h_2 b;

    public t0_2(md.e_2 initialState) {
        this.a = new LinkedHashMap();
        this.b = new hb.h_2(initialState);
    }

    public t0_2() {
        this.a = new LinkedHashMap();
        this.b = new hb.h_2(MapsKt.emptyMap());
    }

    public final Object a(String key) {
        hb.h_2 handle = this.b;
        LinkedHashMap regular = (LinkedHashMap)handle.n;
        LinkedHashMap flows = (LinkedHashMap)handle.q_3;
        try {
            // A flow entry wins only when its value is non-null; a missing flow or a null value
            // falls back to the handle's regular map.
            ug.j0_2 flow = (ug.j0_2)flows.get(key);
            if (flow != null) {
                Object value = ((ug.a1_2)flow).getValue();
                if (value != null) {
                    return value;
                }
            }
            return regular.get(key);
        }
        catch (ClassCastException e) {
            regular.remove(key);
            ((LinkedHashMap)handle.p).remove(key);
            flows.remove(key);
            return null;
        }
    }
}
