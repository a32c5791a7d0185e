/*
 * Builds each tab cell. It reads the tab name at index, marks the cell selected when index equals
 * selectedTabIndex, and hands a remembered TabSelectLambda for that index to
 * AppHelpersKt.LabeledToggleButton.
 */
package app.favorites;

import app.imagecache.AppHelpersKt;
import app.tabs.TabSelectLambda;

import java.util.List;
import kotlin.Unit;

public final class TabItemContent implements xd.p_2 {
    public final List $tabNames;
    public final int $selectedTabIndex;
    public final xd.k_2 $onTabSelected;

    public TabItemContent(List tabNames, int selectedTabIndex, xd.k_2 onTabSelected) {
        this.$tabNames = tabNames;
        this.$selectedTabIndex = selectedTabIndex;
        this.$onTabSelected = onTabSelected;
    }

    @Override
    public final Object l(Object receiver, Object indexObj, Object composerObj, Object flagsObj) {
        b0.c_2 itemScope = (b0.c_2) receiver;
        int index = ((Number) indexObj).intValue();
        w0.p_2 composer = (w0.p_2) composerObj;
        int flags = ((Number) flagsObj).intValue();
        int dirty;
        // Bits 0x6 and 0x30 are filled in only when the caller left them clear: 4 or 2 from
        // composer.f(itemScope), and 32 or 16 from composer.d(index).
        if ((flags & 6) == 0) {
            dirty = (composer.f(itemScope) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= composer.d(index) ? 32 : 16;
        }
        boolean indexChangedDefault = true;
        // The cell is composed according to composer.T, given dirty & 1 and whether the masked
        // dirty value differs from 146.
        if (composer.T(dirty & 1, (dirty & 0x93) != 146)) {
            String tabName = (String) this.$tabNames.get(index);
            composer.c0(1922671205);
            boolean selected = this.$selectedTabIndex == index;
            composer.c0(-1739090085);
            xd.k_2 onTabSelected = this.$onTabSelected;
            // A new callback is needed when onTabSelected is reported changed or the index bits
            // call for it. Index bits of 32 give true; bits of 16 give false unless the 0x70 bits
            // xor 0x30 exceed 32 and composer.d(index) is true.
            boolean changed = composer.f(onTabSelected) | (((dirty & 0x70 ^ 0x30) <= 32 || !composer.d(index)) && (dirty & 0x30) != 32 ? false : indexChangedDefault);
            Object remembered = composer.Q();
            if (changed || remembered == w0.l_2.a) {
                remembered = new TabSelectLambda(index, 1, onTabSelected);
                composer.n0(remembered);
            }
            xd.a_2 onClick = (xd.a_2) remembered;
            composer.p(false);
            AppHelpersKt.LabeledToggleButton(tabName, selected, onClick, composer, 0);
            // Pairs with composer.c0(1922671205); the earlier composer.p(false) pairs with
            // composer.c0(-1739090085).
            composer.p(false);
        } else {
            composer.W();
        }
        return Unit.INSTANCE;
    }
}
