/*
 * Presents the key-value pairs held by a y0_2 as an indexed sequence. Its size is the pair count,
 * and get builds a fresh immutable entry from the pair at that index.
 */
package ra;

import java.util.AbstractMap;
import java.util.Objects;

public final class x0_2 extends g0_2 {
    public final y0_2 p;

    public x0_2(y0_2 entries) {
        this.p = entries;
    }

    public boolean p() {
        return true;
    }
    public int size() {
        return this.p.s;
    }

    // Keys and values are stored alternately in the backing array.
    public Object get(int index) {
        y4.g_2.r(index, this.p.s);
        // For example, index 2 reads its key from slot 4 and its value from slot 5.
        Object key = this.p.r[index * 2];
        Objects.requireNonNull(key);
        Object value = this.p.r[index * 2 + 1];
        Objects.requireNonNull(value);
        return new AbstractMap.SimpleImmutableEntry<>(key, value);
    }
}
