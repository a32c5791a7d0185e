/*
 * Holds two lists, entries and pending; both start empty and are never reassigned.
 */
package player.ui;

import java.util.ArrayList;

public final class ItemLists {

	public final ArrayList entries;
	public final ArrayList pending;

	public ItemLists() {
		this.entries = new ArrayList();
		this.pending = new ArrayList();
	}
}
