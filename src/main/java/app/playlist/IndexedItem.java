/*
 * Immutable pairing of an x1_2 item with its index, implementing k1.p_2.
 */
package app.playlist;

import k1.p_2;

import app.background.x1_2;

public final class IndexedItem implements p_2 {
    public final x1_2 item;
    public final int index;

    public IndexedItem(x1_2 item, int index) {
        this.index = index;
        this.item = item;
    }
}
