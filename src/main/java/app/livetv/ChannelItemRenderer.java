/*
 * Draws one category entry: l unpacks the scope, index, composer and changed flags, looks up the
 * CategoryInfo at that index and picks which FocusRequester, if any, to attach. It then builds an
 * item modifier from three r.d_2.m specs, gets one click and one long-click ChannelSelectCallback
 * through the composer, and passes them with the three stored actions to
 * LiveTvComponents.CategoryItem. The list, selection and callbacks are fixed at construction and
 * shared by every index l is called with.
 */
package app.livetv;

import androidx.compose.ui.focus.FocusRequester;

import java.util.List;

import app.ui.LiveTvComponents;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;

public final class ChannelItemRenderer implements xd.p_2 {
    /**
     * Indexed directly with the index given to l, so every index passed in must be below its size
     * or get throws.
     */
    public final List categories;

    /**
     * A negative value means no item takes selectedFocusRequester and index 0 takes
     * firstFocusRequester instead.
     */
    public final int selectedIndex;

    public final FocusRequester selectedFocusRequester;

    public final FocusRequester firstFocusRequester;

    public final String selectedCategory;

    public final xd.k_2 onCategoryClick;

    public final xd.k_2 onCategoryLongClick;

    public final xd.a_2 onPrimaryAction;

    public final xd.a_2 onSecondaryAction;

    public final xd.a_2 onTertiaryAction;

    public ChannelItemRenderer(List categories, int selectedIndex, FocusRequester selectedFocusRequester, FocusRequester firstFocusRequester, String selectedCategory, xd.k_2 onCategoryClick, xd.k_2 onCategoryLongClick, xd.a_2 onPrimaryAction, xd.a_2 onSecondaryAction, xd.a_2 onTertiaryAction) {
        this.categories = categories;
        this.selectedIndex = selectedIndex;
        this.selectedFocusRequester = selectedFocusRequester;
        this.firstFocusRequester = firstFocusRequester;
        this.selectedCategory = selectedCategory;
        this.onCategoryClick = onCategoryClick;
        this.onCategoryLongClick = onCategoryLongClick;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.onTertiaryAction = onTertiaryAction;
    }

    @Override
    public final Object l(Object scope, Object index, Object composer, Object changed) {
        b0.c_2 itemScope = (b0.c_2) scope;
        int itemIndex = ((Number) index).intValue();
        w0.p_2 composerImpl = (w0.p_2) composer;
        int changedFlags = ((Number) changed).intValue();
        Intrinsics.checkNotNullParameter(itemScope, "$this$items");
        int dirty;
        // When bits 6 of changedFlags are clear, the scope check adds 4 if
        // composerImpl.f(itemScope) is true and 2 otherwise. The index check on the next line adds
        // 32 or 16 the same way when bits 0x30 are clear.
        if ((changedFlags & 6) == 0) {
            dirty = (composerImpl.f(itemScope) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        // The mask 0x93 keeps bits 0, 1, 4 and 7, and 146 needs bits 1, 4 and 7 set with bit 0
        // clear; bit 7 can only come from changedFlags. Example: changedFlags 0x80 with both
        // checks false gives 0x92, which matches, so only W() runs if F() is also true. If
        // f(itemScope) is true the value is 0x94, which masks to 0x90, so the item is drawn.
        if ((((changedFlags & 0x30) == 0 ? dirty | (composerImpl.d(itemIndex) ? 32 : 16) : dirty) & 0x93) == 146 && composerImpl.F()) {
            composerImpl.W();
        } else {
            CategoryInfo category = (CategoryInfo) this.categories.get(itemIndex);
            k1.r_2 modifier = Modifier.Companion;
            int selected = this.selectedIndex;
            // The selected item gets focus, or the first item when nothing is selected
            if (itemIndex == selected) {
                modifier = p1.d_2.k(modifier, this.selectedFocusRequester);
            } else if (itemIndex == 0 && selected < 0) {
                // Example: selectedIndex -1 puts firstFocusRequester on item 0 only, and
                // selectedIndex 3 puts selectedFocusRequester on item 3 only.
                modifier = p1.d_2.k(modifier, this.firstFocusRequester);
            }
            String name = category.name;
            int count = category.count;
            r.u0_2 fadeInSpec = r.d_2.m(0.0F, 400.0F, null, 5);
            // Packing 1 into both 32-bit halves gives 0x0000000100000001, the long handed to
            // h3.j_2 for the middle spec.
            long one = 1;
            r.u0_2 placementSpec = r.d_2.m(0.0F, 400.0F, new h3.j_2(one & 0xffffffffL | one << 32), 1);
            r.u0_2 fadeOutSpec = r.d_2.m(0.0F, 400.0F, null, 5);
            k1.r_2 itemModifier = modifier.e(new d0.l_2(fadeInSpec, placementSpec, fadeOutSpec));
            // Intrinsics.areEqual is null-safe, so a null selectedCategory only matches a category
            // whose name is also null.
            boolean isSelected = Intrinsics.areEqual(this.selectedCategory, category.name);
            composerImpl.c0(-1566614326);
            xd.k_2 onClick = this.onCategoryClick;
            // The single | runs both checks every time. A new callback is built and passed to n0
            // only when a check is true or Q() returned w0.l_2.a; otherwise the object from Q() is
            // reused.
            boolean clickChanged = composerImpl.f(onClick) | composerImpl.f(category);
            Object clickAction = composerImpl.Q();
            w0.e_2 empty = w0.l_2.a;
            if (clickChanged || clickAction == empty) {
                clickAction = new ChannelSelectCallback(onClick, category, 0);
                composerImpl.n0(clickAction);
            }
            xd.a_2 onItemClick = (xd.a_2) clickAction;
            composerImpl.p(false);
            composerImpl.c0(-1566611831);
            xd.k_2 onLongClick = this.onCategoryLongClick;
            boolean longClickChanged = composerImpl.f(onLongClick) | composerImpl.f(category);
            Object longClickAction = composerImpl.Q();
            if (longClickChanged || longClickAction == empty) {
                // Kind 1 here against kind 0 above; ChannelSelectCallback passes category.name to
                // its function for either kind.
                longClickAction = new ChannelSelectCallback(onLongClick, category, 1);
                composerImpl.n0(longClickAction);
            }
            xd.a_2 onItemLongClick = (xd.a_2) longClickAction;
            composerImpl.p(false);
            xd.a_2 tertiaryAction = this.onTertiaryAction;
            LiveTvComponents.CategoryItem(name, count, onItemClick, itemModifier, isSelected, onItemLongClick, this.onPrimaryAction, this.onSecondaryAction, tertiaryAction, composerImpl, 0);
        }
        return Unit.INSTANCE;
    }
}
