/*
 * Supplies the block that fills a lazy row (receiver checked as $this$LazyRow) or a lazy vertical
 * grid, with kind fixed by which constructor ran. Each branch wraps the captured values in a
 * LazyItemContent, pairs it with a KeyEventHandler2 and an ItemTypeProvider over the same list,
 * and registers as many entries as the list holds. The fields are typed Object because the two
 * constructors store different kinds of values in them, and a casts them back according to kind.
 */
package app.featured;

import common.ItemTypeProvider;
import app.ui2.KeyEventHandler2;

import java.util.List;

import w0.p2_2;
import w0.u0_2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class LazyListBuilder implements xd.k_2 {
    public final Object footerContent;
    public final Object headerContent;
    public final p1.x_2 footer;
    public final p1.x_2 header;
    public final Object items;
    public final Object key;
    public final Object itemContent;
    public final Object label;
    public final int kind;

    /**
     * Grid constructor: items, label and footerContent hold u0_2 holders, headerContent a p2_2,
     * key a p1.x_2, and itemContent the navController.
     */
    public LazyListBuilder(u0_2 itemsState, p1.x_2 header, p1.x_2 footer, p1.x_2 key, u0_2 labelState, k7.d0_2 navController, p2_2 headerState, u0_2 footerState) {
        this.kind = 1;
        this.items = itemsState;
        this.header = header;
        this.footer = footer;
        this.key = key;
        this.label = labelState;
        this.itemContent = navController;
        this.headerContent = headerState;
        this.footerContent = footerState;
    }

    /**
     * Row constructor: the fields keep the plain list, key, label and three xd.k_2 values, which a
     * passes on unchanged.
     */
    public LazyListBuilder(List list, p1.x_2 header, Long key, String label, p1.x_2 footer, xd.k_2 itemContent, xd.k_2 headerContent, xd.k_2 footerContent) {
        this.kind = 0;
        this.items = list;
        this.header = header;
        this.footer = footer;
        this.key = key;
        this.label = label;
        this.itemContent = itemContent;
        this.headerContent = headerContent;
        this.footerContent = footerContent;
    }

    @Override
    public final Object a(Object obj) {
        int size;
        switch (this.kind) {
            case 0: {
                b0.i lazyListScope = (b0.i) obj;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyRow");
                List list = (List) this.items;
                Long key = (Long) this.key;
                String label = (String) this.label;
                xd.k_2 itemContent = (xd.k_2) this.itemContent;
                LazyItemContent content = new LazyItemContent(list, this.header, key, label, this.footer, itemContent, (xd.k_2) this.headerContent, (xd.k_2) this.footerContent);
                // size, the key handler, the type provider and the content all read one list, so
                // their indices line up; an empty list registers zero entries.
                size = list.size();
                KeyEventHandler2 keyEventHandler2 = new KeyEventHandler2(new b0.y_2(15), 12, list);
                ItemTypeProvider itemTypes = new ItemTypeProvider(12, list);
                e1.e_2 composable = new e1.e_2(2039820996, true, content);
                lazyListScope.q(size, keyEventHandler2, itemTypes, composable);
                break;
            }
            default: {
                c0.i gridScope = (c0.i) obj;
                Intrinsics.checkNotNullParameter(gridScope, "$this$LazyVerticalGrid");
                // The list is read from the holder on each call to a, so the entry count reflects
                // the holder's value at that moment, not at construction.
                List list = (List) ((u0_2) this.items).getValue();
                p1.x_2 key = (p1.x_2) this.key;
                u0_2 labelState = (u0_2) this.label;
                k7.d0_2 navController = (k7.d0_2) this.itemContent;
                // The argument order differs from the row branch: here header and footer come
                // before key, and the label holder, navController and the two remaining holders
                // follow.
                LazyItemContent content = new LazyItemContent(list, this.header, this.footer, key, labelState, navController, (p2_2) this.headerContent, (u0_2) this.footerContent);
                size = list.size();
                KeyEventHandler2 keyEventHandler2 = new KeyEventHandler2(new b0.y_2(23), 18, list);
                ItemTypeProvider itemTypes = new ItemTypeProvider(14, list);
                e1.e_2 composable = new e1.e_2(-1942245546, true, content);
                // The grid registers through gridScope.d.a with a c0.g_2 that also carries c0.i.f,
                // whereas the row branch calls q on its scope directly.
                gridScope.d.a(size, new c0.g_2(keyEventHandler2, c0.i.f, itemTypes, composable));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
