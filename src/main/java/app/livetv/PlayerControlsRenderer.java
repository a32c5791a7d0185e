/*
 * Calls LiveTvComponents.CategoryPanel with the nine values stored at construction, passed in
 * constructor order with the composer invoke receives. Flags come from updateChangedFlags(1), and
 * neither the constructor's changed argument nor invoke's flag argument is read.
 */
package app.livetv;

import java.util.List;

import app.epg2.ImportProgress;
import app.ui.LiveTvComponents;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class PlayerControlsRenderer implements xd.n_2 {
    public final List categories;

    public final String title;

    public final ImportProgress importProgress;

    /**
     * Kept as a String, so the selection is passed by category name rather than by index.
     */
    public final String selectedCategory;

    public final xd.k_2 onCategoryClick;

    public final xd.k_2 onCategoryLongClick;

    /**
     * The three xd.a_2 actions are forwarded in primary, secondary, tertiary order; they share one
     * type, so swapping them still compiles.
     */
    public final xd.a_2 onPrimaryAction;

    public final xd.a_2 onSecondaryAction;

    public final xd.a_2 onTertiaryAction;

    public PlayerControlsRenderer(List categories, String title, ImportProgress importProgress, String selectedCategory, xd.k_2 onCategoryClick, xd.k_2 onCategoryLongClick, xd.a_2 onPrimaryAction, xd.a_2 onSecondaryAction, xd.a_2 onTertiaryAction, int changed) {
        this.categories = categories;
        this.title = title;
        this.importProgress = importProgress;
        this.selectedCategory = selectedCategory;
        this.onCategoryClick = onCategoryClick;
        this.onCategoryLongClick = onCategoryLongClick;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.onTertiaryAction = onTertiaryAction;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        w0.p_2 composerImpl = (w0.p_2) composer;
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        LiveTvComponents.CategoryPanel(this.categories, this.title, this.importProgress, this.selectedCategory, this.onCategoryClick, this.onCategoryLongClick, this.onPrimaryAction, this.onSecondaryAction, this.onTertiaryAction, composerImpl, flags);
        return Unit.INSTANCE;
    }
}
