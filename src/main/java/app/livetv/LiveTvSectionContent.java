/*
 * Draws one category header. It forwards the title, count, item state, expanded flag and the five
 * callbacks, in constructor order, to LiveTvScreenKt.CategoryHeader together with the composer.
 */
package app.livetv;

import app.screens.LiveTvScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import w0.p_2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class LiveTvSectionContent implements Function2 {
    public final String title;
    public final int count;
    public final Function0 onClick;
    public final k1.r_2 itemState;
    public final boolean expanded;
    public final Function0 onEdit;
    public final Function0 onDelete;
    public final Function0 onMove;
    public final Function0 onDone;

    /**
     * The final int parameter is accepted but not kept in any field.
     */
    public LiveTvSectionContent(String title, int count, Function0 onClick, k1.r_2 itemState, boolean expanded, Function0 onEdit, Function0 onDelete, Function0 onMove, Function0 onDone, int flags) {
        this.title = title;
        this.count = count;
        this.onClick = onClick;
        this.itemState = itemState;
        this.expanded = expanded;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.onMove = onMove;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        p_2 composer = (p_2) composerArg;
        ((Integer) changedArg).getClass();
        // The incoming changed value is only cast and never forwarded. CategoryHeader always gets
        // RecomposeScopeImplKt.updateChangedFlags(1), whatever the caller passed.
        int i = RecomposeScopeImplKt.updateChangedFlags(1);
        // Arguments follow CategoryHeader's parameter order. The four trailing callbacks share one
        // type, so swapping two of them would still compile.
        LiveTvScreenKt.CategoryHeader(this.title, this.count, this.onClick, this.itemState, this.expanded, this.onEdit, this.onDelete, this.onMove, this.onDone, composer, i);
        return Unit.INSTANCE;
    }
}
