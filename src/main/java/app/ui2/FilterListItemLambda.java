/*
 * Draws one filter chip per list index, and kind chooses the item type. Kind 0 treats items as
 * CategoryEntry values and selected as a String name, while any other kind treats them as
 * SeriesSortOrder values. Each branch works out whether the item is selected and attaches
 * focusRequester to the item at focusedIndex. It keeps a click action through composer.Q and
 * composer.n0, then passes label, selection, modifier and action to ComposeUtils.FilterChip.
 */
package app.ui2;

import com.dalridor.R;
import app.ui.screens.ComposeUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import labels.SortLabels;

import java.util.List;
import androidx.compose.ui.Modifier;

public final class FilterListItemLambda implements Function4 {

    public final int kind;

    public final List items;

    public final Object selected;

    public final int focusedIndex;

    public final p1.x_2 focusRequester;

    public final Function1 onSelect;

    public final Function0 onDone;

    /**
     * Captures the items and the selection that every index shares. kind is the last argument, and
     * any value other than 0 picks the sort-order branch.
     */
    public FilterListItemLambda(List items, Object selected, int focusedIndex, p1.x_2 focusRequester, Function1 onSelect, Function0 onDone, int kind) {
        this.kind = kind;
        this.items = items;
        this.selected = selected;
        this.focusedIndex = focusedIndex;
        this.focusRequester = focusRequester;
        this.onSelect = onSelect;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0: {
                b0.c_2 itemScope = (b0.c_2) obj;
                int index = ((Number) obj2).intValue();
                w0.p_2 composer = (w0.p_2) obj3;
                int changed = ((Number) obj4).intValue();
                String selectedName = (String) this.selected;
                // Builds the dirty bits from changed. When the 6 bits are clear it adds 4 or 2
                // from composer.f(itemScope), and when the 48 bits are clear it adds 32 or 16 from
                // composer.d(index). For example, changed 0 with both checks true gives 4 | 32 =
                // 36.
                int dirty = (changed & 6) == 0 ? (composer.f(itemScope) ? 4 : 2) | changed : changed;
                if ((changed & 48) == 0) {
                    dirty |= composer.d(index) ? 32 : 16;
                }
                boolean isSelected = true;
                // The second argument is false only when dirty & 147 equals 146; changed 146 keeps
                // dirty at 146 and gives exactly that. When composer.T returns false, only
                // composer.W runs and no chip is drawn for this index.
                if (!composer.T(dirty & 1, (dirty & 147) != 146)) {
                    composer.W();
                    break;
                } else {
                    // items.get throws for an index outside the list, so the count that drives
                    // these calls must match items.size().
                    CategoryEntry entry = (CategoryEntry) this.items.get(index);
                    composer.c0(-1425449988);
                    String name = entry.name;
                    boolean isAll;
                    if (name.length() == 0) {
                        isAll = true;
                    } else {
                        isAll = false;
                    }
                    // The empty name stands for "all" and is selected when nothing is chosen.
                    if (isAll) {
                        if (selectedName != null) {
                            isSelected = false;
                        }
                    } else {
                        // Named entries match by plain string equality, so "News" is selected only
                        // when selectedName is exactly "News". With a null selectedName, equals
                        // returns false.
                        isSelected = name.equals(selectedName);
                    }
                    String label;
                    if (isAll) {
                        label = a3.q_2.l(composer, 785309783, R.string.comp_filter_all, composer, false);
                    } else {
                        composer.c0(785311244);
                        label = com.google.android.gms.internal.play_billing.e1_2.p(name, composer);
                        composer.p(false);
                    }
                    Integer count = entry.count;
                    int focused = this.focusedIndex;
                    k1.r_2 itemModifier = Modifier.Companion;
                    // Only the chip whose index equals focusedIndex gets focusRequester. A
                    // focusedIndex outside the list leaves every chip without it.
                    if (index == focused) {
                        itemModifier = p1.d_2.k(itemModifier, this.focusRequester);
                    }
                    composer.c0(785322164);
                    Function1 select = this.onSelect;
                    // The action is rebuilt when composer.f or composer.g returns true for any of
                    // its inputs, or when the stored value is w0.l_2.a. Otherwise the object
                    // returned by composer.Q is reused.
                    boolean invalid = composer.f(select) | composer.g(isAll) | composer.f(entry);
                    Function0 done = this.onDone;
                    boolean invalidAll = invalid | composer.f(done);
                    Object remembered = composer.Q();
                    if (invalidAll || remembered == w0.l_2.a) {
                        remembered = new ClearThenRunAction(select, isAll, entry, done);
                        composer.n0(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.p(false);
                    // Categories pass their count to the chip, while the sort-order branch below
                    // passes null instead.
                    ComposeUtils.FilterChip(label, count, isSelected, itemModifier, onClick, composer, 0);
                    composer.p(false);
                    break;
                }
            }
            default: {
                b0.c_2 itemScope = (b0.c_2) obj;
                int index = ((Number) obj2).intValue();
                w0.p_2 composer = (w0.p_2) obj3;
                int changed = ((Number) obj4).intValue();
                int dirty = (changed & 6) == 0 ? (composer.f(itemScope) ? 4 : 2) | changed : changed;
                if ((changed & 48) == 0) {
                    dirty |= composer.d(index) ? 32 : 16;
                }
                if (!composer.T(dirty & 1, (dirty & 147) != 146)) {
                    composer.W();
                    break;
                } else {
                    SeriesSortOrder order = (SeriesSortOrder) this.items.get(index);
                    composer.c0(-1423578673);
                    String label = SortLabels.sortOptionLabel(order, composer);
                    // Sort orders are compared by reference, so the chip is selected only when
                    // selected is this same SeriesSortOrder object.
                    boolean isSelected = order == (SeriesSortOrder) this.selected;
                    int focused = this.focusedIndex;
                    k1.r_2 base = Modifier.Companion;
                    k1.r_2 itemModifier = index == focused ? p1.d_2.k(base, this.focusRequester) : base;
                    composer.c0(785373942);
                    Function1 select = this.onSelect;
                    boolean invalid = composer.f(select) | composer.f(order);
                    Function0 done = this.onDone;
                    boolean invalidAll = invalid | composer.f(done);
                    Object remembered = composer.Q();
                    if (invalidAll || remembered == w0.l_2.a) {
                        // ItemClickAction kind 0 calls onSelect with this order and then calls
                        // onDone.
                        remembered = new ItemClickAction(select, order, done);
                        composer.n0(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.p(false);
                    ComposeUtils.FilterChip(label, null, isSelected, itemModifier, onClick, composer, 48);
                    composer.p(false);
                    break;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
