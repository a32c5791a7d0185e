/*
 * Key set backed by a b1_2 map and a separate a1_2 key list. Membership asks the map, size comes
 * from the map's count, and copying and iteration delegate to the key list.
 */
package ra;

public final class z0_2 extends j0_2 {
    public final transient b1_2 q;
    public final transient a1_2 r;

    public z0_2(b1_2 map, a1_2 keys) {
        this.q = map;
        this.r = keys;
    }

    public boolean contains(Object key) {
        // A key whose lookup returns null counts as absent.
        return this.q.get(key) != null;
    }

    public g0_2 d() {
        return this.r;
    }

    public int g(int offset, Object[] dest) {
        return this.r.g(offset, dest);
    }

    public boolean p() {
        return true;
    }

    public l1_2 q_4() {
        return this.r.listIterator(0);
    }

    public int size() {
        return this.q.s;
    }
}
