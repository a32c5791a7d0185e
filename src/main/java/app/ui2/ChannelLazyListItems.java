/*
 * One function object whose mode picks its job. Mode 0 fills a LazyRow with one item per entry of
 * the captured list. Modes 1 to 4 map an index to the key of the entry at that index. Any other
 * mode tests an ItemRecord for a match in the list. The list is read on each call, so its size and
 * contents at call time decide the result.
 */
package app.ui2;

import app.playlist.TvGridScope;
import app.livetv.CategoryInfo;
import checks.Intrinsics;
import com.dalridor.data.local.entity.ChannelEntity;
import com.dalridor.data.local.entity.EpgProgramEntity;
import core.Unit;
import app.favorites.FavoriteItem;
import functions.Function1;
import java.util.Iterator;
import java.util.List;
import lambdas.ComposableLambdaImpl;
import records.ItemRecord;

// Lambdas over a captured list: a LazyRow item block, item keys, and a check whether an entry already exists in the list.
public final class ChannelLazyListItems implements Function1 {

    public final int mode;
    public final List items;

    public ChannelLazyListItems(int mode, List items) {
        this.mode = mode;
        this.items = items;
    }

    @Override
    public final Object a(Object arg) {
        int mode = this.mode;
        List items = this.items;
        switch (mode) {
            case 0: {
                TvGridScope rowScope = (TvGridScope) arg;
                Intrinsics.f(rowScope, "$this$LazyRow");
                // The count is taken when the row block runs, and the key block and the item block
                // both get the same list to index into.
                int count = items.size();
                RowItemKey keyBlock = new RowItemKey(0, items);
                MovieMatchContinuation itemBlock = new MovieMatchContinuation(0, items);
                ComposableLambdaImpl wrapped = new ComposableLambdaImpl(802480018, true, itemBlock);
                rowScope.addTypedItem(count, null, keyBlock, wrapped);
                return Unit.a;
            }
            case 1: {
                // The index must lie inside the list, or get throws IndexOutOfBoundsException; the
                // entry must also be an EpgProgramEntity.
                int index = ((Integer) arg).intValue();
                return ((EpgProgramEntity) items.get(index)).id;
            }
            case 2: {
                int index = ((Integer) arg).intValue();
                // Joins type and id with an underscore: for example, contentType "movie" and
                // contentId 42 give "movie_42".
                return ((FavoriteItem) items.get(index)).contentType + "_" + ((FavoriteItem) items.get(index)).contentId;
            }
            case 3: {
                int index = ((Integer) arg).intValue();
                return ((CategoryInfo) items.get(index)).name;
            }
            case 4: {
                int index = ((Integer) arg).intValue();
                return ((ChannelEntity) items.get(index)).id;
            }
            default: {
                ItemRecord existing = (ItemRecord) arg;
                Intrinsics.f(existing, "existing");
                // An empty list gives false at once, after only the null check on arg.
                if (items.isEmpty()) {
                    return false;
                }
                Iterator iterator = items.iterator();
                while (iterator.hasNext()) {
                    ItemRecord item = (ItemRecord) iterator.next();
                    // A match needs id, kind and value all to be equal as judged by Intrinsics.a,
                    // and the first match returns true. Every list entry must be an ItemRecord, or
                    // the cast throws.
                    if (Intrinsics.a(item.id, existing.id) && Intrinsics.a(item.kind, existing.kind) && Intrinsics.a(item.value, existing.value)) {
                        return true;
                    }
                }
                return false;
            }
        }
    }
}
