/*
 * Captures the arguments of one ComposeUtils.CategoryRowSection call, including the selected and
 * expanded sets, and forwards them each time invoke runs. The composer passed on is cast from
 * invoke's first argument. Both kind branches make the same call, so kind has no effect on the
 * result.
 */
package app.featured;

import java.util.List;
import java.util.Set;

import app.ui.screens.ComposeUtils;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SelectionContentInvoker implements xd.n_2 {
    public final Set expanded;
    public final xd.k_2 footerContent;
    public final xd.k_2 headerContent;
    public final String label;
    public final List items;
    public final xd.k_2 itemContent;
    public final Long key;
    public final p1.x_2 shape;
    public final p1.x_2 style;
    public final Set selected;
    public final int kind;

    public SelectionContentInvoker(String label, List items, xd.k_2 headerContent, xd.k_2 footerContent, Set selected, Set expanded, xd.k_2 itemContent, Long key, p1.x_2 style, p1.x_2 shape, int flags, int kind) {
        this.kind = kind;
        this.label = label;
        this.items = items;
        this.headerContent = headerContent;
        this.footerContent = footerContent;
        this.selected = selected;
        this.expanded = expanded;
        this.itemContent = itemContent;
        this.key = key;
        this.style = style;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                w0.p_2 composer = (w0.p_2) obj;
                ((Number) obj2).intValue();
                // Changed flags always come from the constant 100663297, not from the second
                // argument. That argument is only cast to Number and discarded, so a non-Number
                // there throws ClassCastException.
                int changed = RecomposeScopeImplKt.updateChangedFlags(100663297);
                // The fields hold the references given to the constructor, so the sets reaching
                // CategoryRowSection are those same objects, not snapshots.
                ComposeUtils.CategoryRowSection(this.label, this.items, this.headerContent, this.footerContent, this.selected, this.expanded, this.itemContent, this.key, this.style, this.shape, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                w0.p_2 composer = (w0.p_2) obj;
                ((Number) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(100663297);
                ComposeUtils.CategoryRowSection(this.label, this.items, this.headerContent, this.footerContent, this.selected, this.expanded, this.itemContent, this.key, this.style, this.shape, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
