/*
 * Receives emitted values through j and writes them into state held on a ContentRepository, with
 * callbackIndex choosing the target. Index 0, and any index outside 1 to 3, writes a Boolean into
 * favoriteState. Indexes 2 and 3 write a list into selectedEpisodes or episodeSelection, and index
 * 1 updates progressState and may replace volumeState.
 */
package app.content;

import java.util.List;

import ug.a1_2;
import kotlin.Unit;

public final class PlaylistStateCallback implements ug.i {
    public final int callbackIndex;
    public final ContentRepository viewModel;

    public PlaylistStateCallback(ContentRepository contentRepository, int i) {
        this.callbackIndex = i;
        this.viewModel = contentRepository;
    }

    @Override
    public final Object j(Object obj, od.c_2 continuation) {
        switch (this.callbackIndex) {
            case 0:
                // getClass throws NullPointerException on a null value before any state is
                // touched.
                Boolean value = (Boolean) obj;
                value.getClass();
                a1_2 favoriteState = this.viewModel.favoriteState;
                favoriteState.getClass();
                favoriteState.m(null, value);
                return Unit.INSTANCE;
            case 1:
                List list = (List) obj;
                ContentRepository contentRepository = this.viewModel;
                a1_2 progressState = contentRepository.progressState;
                a1_2 volumeState = contentRepository.volumeState;
                progressState.l(list);
                // volumeState is replaced only when the new list is non-empty and no longer holds
                // the current value; an empty list leaves it unchanged, and the new value comes
                // from ld.r_2.D0 applied to the list.
                if (!list.isEmpty() && !list.contains(volumeState.getValue())) {
                    volumeState.l(ld.r_2.D0(list));
                }
                return Unit.INSTANCE;
            case 2:
                List list2 = (List) obj;
                this.viewModel.selectedEpisodes.l(list2);
                return Unit.INSTANCE;
            case 3:
                List episodes = (List) obj;
                this.viewModel.episodeSelection.l(episodes);
                return Unit.INSTANCE;
            default:
                Boolean value2 = (Boolean) obj;
                value2.getClass();
                a1_2 favoriteState2 = this.viewModel.favoriteState;
                favoriteState2.getClass();
                favoriteState2.m(null, value2);
                return Unit.INSTANCE;
        }
    }
}
