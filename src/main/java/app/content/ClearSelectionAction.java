/*
 * Hands a SeriesEpisodeLoader, built for the stored episode's id and the view model, to rg.a0_2.u
 * along with that view model's scope, then sets the selection holder to null. Variant 0 builds the
 * loader with mode 3 and any other variant with mode 2; nothing else differs.
 */
package app.content;

import com.dalridor.data.local.entity.EpisodeEntity;

import w0.u0_2;
import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;

public final class ClearSelectionAction implements xd.a_2 {
    public final int variant;
    public final HomeViewModel viewModel;
    public final EpisodeEntity episode;
    public final u0_2 selection;

    public ClearSelectionAction(HomeViewModel viewModel, EpisodeEntity episode, u0_2 selection, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.episode = episode;
        this.selection = selection;
    }

    @Override
    public final Object d() {
        switch (variant) {
            case 0:
                {
                    // episode must be non-null. Its id is read before anything else, so a null
                    // episode fails before the selection is cleared.
                    long id = episode.id;
                    HomeViewModel viewModel = this.viewModel;
                    rg.a0_2.u(ViewModelKt.getViewModelScope(viewModel), null, null, new SeriesEpisodeLoader(viewModel, id, null, 3), 3);
                    selection.setValue(null);
                    break;
                }
            default:
                {
                    long id = episode.id;
                    HomeViewModel viewModel = this.viewModel;
                    rg.a0_2.u(ViewModelKt.getViewModelScope(viewModel), null, null, new SeriesEpisodeLoader(viewModel, id, null, 2), 3);
                    selection.setValue(null);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
