/*
 * Turns a fixed set of grid arguments into a two-argument callback that renders DbUtil.EpgGrid.
 * The constructor captures the state list, the time window, four content callbacks, the two label
 * lists and the selected id. invoke later receives the composer and an integer and forwards every
 * captured value in constructor order. Unboxing the integer throws on null, so a null second
 * argument fails before anything is rendered.
 */
package app.epg;

import app.screens.DbUtil;

import java.util.List;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class EpgGridContent implements xd.n_2 {
    public final int variant;
    public final xd.k_2 cellContent;
    public final xd.n_2 columnPainter;
    public final xd.k_2 footerContent;
    public final xd.k_2 headerContent;
    public final List leftLabels;
    public final long windowEndMillis;
    public final long windowStartMillis;
    public final List rightLabels;
    public final Long selectedId;
    public final List uiState;

    public EpgGridContent(List uiState, long windowStartMillis, long windowEndMillis, xd.k_2 headerContent, xd.k_2 cellContent, xd.n_2 columnPainter, xd.k_2 footerContent, List leftLabels, List rightLabels, Long selectedId, int flags, int variant) {
        this.variant = variant;
        this.uiState = uiState;
        this.windowStartMillis = windowStartMillis;
        this.windowEndMillis = windowEndMillis;
        this.headerContent = headerContent;
        this.cellContent = cellContent;
        this.columnPainter = columnPainter;
        this.footerContent = footerContent;
        this.leftLabels = leftLabels;
        this.rightLabels = rightLabels;
        this.selectedId = selectedId;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Both branches make the identical call, so every variant value renders the same grid.
        switch (this.variant) {
            case 0:
                w0.p_2 composer = (w0.p_2) first;
                ((Integer) second).getClass();
                // The changed flags come from a fixed constant, not from the second argument,
                // which is only cast and unboxed.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1772545);
                DbUtil.EpgGrid(this.uiState, this.windowStartMillis, this.windowEndMillis, this.headerContent, this.cellContent, this.columnPainter, this.footerContent, this.leftLabels, this.rightLabels, this.selectedId, composer, changed);
                return Unit.INSTANCE;
            default:
                w0.p_2 composer2 = (w0.p_2) first;
                ((Integer) second).getClass();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(1772545);
                DbUtil.EpgGrid(this.uiState, this.windowStartMillis, this.windowEndMillis, this.headerContent, this.cellContent, this.columnPainter, this.footerContent, this.leftLabels, this.rightLabels, this.selectedId, composer2, changed2);
                return Unit.INSTANCE;
        }
    }
}
