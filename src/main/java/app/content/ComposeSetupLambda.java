/*
 * Repeats one of two composable calls, using the composer from the first invoke argument and flags
 * from RecomposeScopeImplKt.updateChangedFlags(1). Variants 0 and 1 both call b_2.f with seriesId,
 * a k7.d0_2, episodeId and a HomeViewModel. Variant 2 calls ee.f0_2.l with the two ids and two
 * xd.a_2 values. The first constructor always yields variant 2; the second takes its variant as an
 * argument.
 */
package app.content;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeSetupLambda implements xd.n_2 {
    public final int variant;
    public final long seriesId;
    public final long episodeId;
    public final Object hostState;
    public final Object viewModel;

    /**
     * Ignores i and fixes variant at 2, so hostState and viewModel here hold two xd.a_2 values
     * despite their names.
     */
    public ComposeSetupLambda(long seriesId, long episodeId, xd.a_2 hostState, xd.a_2 viewModel, int i) {
        variant = 2;
        this.seriesId = seriesId;
        this.episodeId = episodeId;
        this.hostState = hostState;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0:
                {
                    k7.d0_2 navController = (k7.d0_2) this.hostState;
                    HomeViewModel homeViewModel = (HomeViewModel) this.viewModel;
                    w0.p_2 composer = (w0.p_2) obj;
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    android.support.v4.media.session.b_2.f(seriesId, navController, episodeId, homeViewModel, composer, changed);
                    break;
                }
            case 1:
                {
                    k7.d0_2 navController = (k7.d0_2) this.hostState;
                    HomeViewModel homeViewModel = (HomeViewModel) this.viewModel;
                    w0.p_2 composer = (w0.p_2) obj;
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    android.support.v4.media.session.b_2.f(seriesId, navController, episodeId, homeViewModel, composer, changed);
                    break;
                }
            default:
                {
                    xd.a_2 firstAction = (xd.a_2) this.hostState;
                    xd.a_2 secondAction = (xd.a_2) this.viewModel;
                    w0.p_2 composer = (w0.p_2) obj;
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    ee.f0_2.l(seriesId, episodeId, firstAction, secondAction, composer, changed);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * The argument order differs from the other constructor: the k7.d0_2 sits between the two ids.
     * A variant other than 0 or 1 sends these fields to the default branch, which casts both of
     * them to xd.a_2.
     */
    public ComposeSetupLambda(long seriesId, k7.d0_2 hostState, long episodeId, HomeViewModel viewModel, int i, int variant) {
        this.variant = variant;
        this.seriesId = seriesId;
        this.hostState = hostState;
        this.episodeId = episodeId;
        this.viewModel = viewModel;
    }
}
