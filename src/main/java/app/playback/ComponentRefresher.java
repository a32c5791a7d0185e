/*
 * On every result change, polls the owner's four pollers in a fixed order, position poller first;
 * the changed key itself is ignored.
 */
package app.playback;

import app.timeline.ResultKey;
import app.timeline.ResultRefresher;

public final class ComponentRefresher
implements ResultRefresher {
    public final HomeViewModel owner;

    public ComponentRefresher(HomeViewModel homeViewModel) {
        this.owner = homeViewModel;
    }

    @Override
    public final void onChanged(ResultKey resultKey) {
        HomeViewModel owner = this.owner;
        ((PositionPoller)owner.positionPoller).poll();
        ((SecondPoller)owner.secondPoller).poll();
        ((ThirdPoller)owner.thirdPoller).poll();
        ((FourthPoller)owner.fourthPoller).poll();
    }
}
