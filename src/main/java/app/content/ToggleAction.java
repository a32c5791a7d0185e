/*
 * Repeats ChannelMapper.SeriesDetailScreen for the stored item id, k7.d0_2 and HomeViewModel,
 * using the composer from the first invoke argument and flags from
 * RecomposeScopeImplKt.updateChangedFlags(1). Both variants make this identical call, so variant
 * does not change the result.
 */
package app.content;

import app.movies.ChannelMapper;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ToggleAction implements xd.n_2 {
    public final int variant;
    public final long itemId;
    public final k7.d0_2 hostState;
    public final HomeViewModel viewModel;

    /**
     * The trailing ints are i and then variant. i is not stored, and since every variant behaves
     * the same, swapping them changes nothing visible.
     */
    public ToggleAction(long itemId, k7.d0_2 hostState, HomeViewModel viewModel, int i, int variant) {
        this.variant = variant;
        this.itemId = itemId;
        this.hostState = hostState;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0:
                {
                    w0.p_2 composer = (w0.p_2) obj;
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    ChannelMapper.SeriesDetailScreen(this.itemId, hostState, viewModel, composer, changed);
                    break;
                }
            default:
                {
                    w0.p_2 composer = (w0.p_2) obj;
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    ChannelMapper.SeriesDetailScreen(this.itemId, hostState, viewModel, composer, changed);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
