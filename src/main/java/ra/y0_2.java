/*
 * Entry set for a b1_2 map whose keys and values sit alternately in one array of s pairs. contains
 * asks the map for the entry's key and compares values. Copying and iteration go through the
 * inherited d() view, and u() supplies an x0_2 over the same pairs.
 */
package ra;

import java.util.Map;

public final class y0_2 extends j0_2 {
    public final transient b1_2 q;
    public final transient Object[] r;
    public final transient int s;

    /**
     * size counts pairs, so the array uses at least 2*size slots.
     */
    public y0_2(b1_2 map, Object[] alternatingElements, int size) {
        this.q = map;
        this.r = alternatingElements;
        this.s = size;
    }

    public boolean contains(Object candidate) {
        if (candidate instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry)candidate;
            Object key = entry.getKey();
            Object value = entry.getValue();
            // An entry with a null value never matches. Otherwise the candidate's value is
            // compared with equals against the map's value for that key.
            if (value != null && value.equals(this.q.get(key))) {
                return true;
            }
        }

        return false;
    }

    public int g(int offset, Object[] dest) {
        return this.d().g(offset, dest);
    }

    public boolean p() {
        return true;
    }

    public l1_2 q_4() {
        return this.d().listIterator(0);
    }

    public int size() {
        return this.s;
    }

    public g0_2 u() {
        return new x0_2(this);
    }

}
