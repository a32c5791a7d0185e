/*
 * Captures the arguments of one ComposeUtils.ContinueWatchingSection call in final fields and
 * forwards them each time invoke runs. The composer passed on is cast from invoke's first
 * argument. kind selects a branch, but both branches make the same call, so every kind value gives
 * the same result.
 */
package app.featured;

import java.util.List;

import app.ui.screens.ComposeUtils;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ContentInvoker implements xd.n_2 {
    public final String contentType;
    public final xd.k_2 footerContent;
    public final xd.k_2 headerContent;
    public final xd.k_2 itemContent;
    public final List items;
    public final Long key;
    public final p1.x_2 shape;
    public final p1.x_2 style;
    public final int kind;

    public ContentInvoker(List list, xd.k_2 itemContent, xd.k_2 headerContent, xd.k_2 footerContent, Long key, String contentType, p1.x_2 style, p1.x_2 shape, int flags, int kind) {
        this.kind = kind;
        this.items = list;
        this.itemContent = itemContent;
        this.headerContent = headerContent;
        this.footerContent = footerContent;
        this.key = key;
        this.contentType = contentType;
        this.style = style;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                w0.p_2 composer = (w0.p_2) obj;
                ((Number) obj2).intValue();
                // The changed flags always come from the constant 14156161, not from the second
                // argument. That argument is only cast to Number and discarded, so a non-Number
                // value throws ClassCastException before the section is called.
                int changed = RecomposeScopeImplKt.updateChangedFlags(14156161);
                ComposeUtils.ContinueWatchingSection(this.items, this.itemContent, this.headerContent, this.footerContent, this.key, this.contentType, this.style, this.shape, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                w0.p_2 composer = (w0.p_2) obj;
                ((Number) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(14156161);
                ComposeUtils.ContinueWatchingSection(this.items, this.itemContent, this.headerContent, this.footerContent, this.key, this.contentType, this.style, this.shape, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
