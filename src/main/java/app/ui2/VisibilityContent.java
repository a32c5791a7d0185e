/*
 * Content callback for an AnimatedVisibility that forwards every stored field to
 * ComposeUtils.FilterSection with a changed mask of 0.
 */
package app.ui2;

import app.ui.screens.ComposeUtils;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class VisibilityContent implements xd.o_2 {
    public final String label;
    public final SeriesSortOrder state;
    public final xd.k_2 onSelect;
    public final List items;
    public final List options;
    public final xd.k_2 onDismiss;
    public final xd.a_2 content;
    public final int count;

    /**
     * Arguments are stored as given and passed to FilterSection in this same order, with count
     * placed before the two callbacks.
     */
    public VisibilityContent(String label, SeriesSortOrder state, List items, List options, int count, xd.k_2 onSelect,
                             xd.k_2 onDismiss, xd.a_2 content) {
        this.label = label;
        this.state = state;
        this.items = items;
        this.options = options;
        this.count = count;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.content = content;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        q.x_2 $this$AnimatedVisibility = (q.x_2) obj;
        w0.p_2 composer = (w0.p_2) obj2;
        ((Number) obj3).intValue();
        // The scope receiver is only null-checked and is not otherwise used; the third argument is
        // read as a Number and ignored.
        Intrinsics.checkNotNullParameter($this$AnimatedVisibility, "$this$AnimatedVisibility");
        xd.a_2 content = this.content;
        ComposeUtils.FilterSection(this.label, this.state, this.items, this.options, this.count, this.onSelect, this.onDismiss, content, composer, 0);
        return Unit.INSTANCE;
    }
}
