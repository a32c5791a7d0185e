/*
 * Builder scope that collects grid item descriptors into an interval list. The constructor runs
 * the given builder against itself, so all items are added before construction returns, and k
 * exposes the list.
 */
package app.playlist;

public final class TvGridScope extends d0.q_2 {
    public final b2.a_2 slots;

    public TvGridScope(xd.k_2 builder) {
        b2.a_2 intervals = new b2.a_2();
        this.slots = intervals;
        builder.a(this);
    }

    public static void addEmptyItem(TvGridScope scope, e1.e_2 content) {
        b2.a_2 intervals = scope.slots;
        NavigationSpecs typeFn = new NavigationSpecs(0);
        GridTab gridTab = new GridTab(0, content);
        e1.e_2 wrapped = new e1.e_2(-857469575, true, gridTab);
        // An empty item takes one slot, has no key, and gets its type from NavigationSpecs(0),
        // which returns null for any index.
        intervals.a(1, new GridItemDescriptor(null, typeFn, wrapped));
    }

    public static void addKeyedItemAt(TvGridScope scope, int count, xd.k_2 key, e1.e_2 content) {
        scope.addTypedItem(count, key, DefaultItemType.INSTANCE, content);
    }

    public final void addTypedItem(int count, xd.k_2 key, xd.k_2 type, e1.e_2 content) {
        b2.a_2 intervals = this.slots;
        GridItemDescriptor gridItemDescriptor = new GridItemDescriptor(key, type, content);
        intervals.a(count, gridItemDescriptor);
    }

    @Override
    public final b2.a_2 k() {
        return this.slots;
    }
}
