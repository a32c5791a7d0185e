/*
 * Groups ten small coroutine bodies that keep UI state in step, and kind selects which body runs.
 * Kind 0 sets or redirects the playlist screen route. Kinds 1, 3 and 4 update the live playback
 * controller. Kind 5 adds items to the back stack, kinds 6 and 8 save a selected movie or series
 * id, and kinds 7 and 9 reset a rating sort order. create copies the captured objects into a fresh
 * instance of the same kind, invoke runs that copy's invokeSuspend once, and each body finishes
 * without suspending.
 */
package app.navigation;

import app.dispatch3.DispatchTarget;
import app.library.paging.MovieUiKt;
import app.library.paging.MoviesViewModel;
import app.paging2.PollerHandle;
import app.paging2.StartupCoroutine;
import app.series.SeriesViewModel;
import app.ui2.SeriesSortOrder;
import com.dalridor.data.local.entity.MovieEntity;
import com.dalridor.data.local.entity.SeriesEntity;
import e2.ProbeSource;
import fg.StateSaver;
import i1.SelectionSet;
import k7.Item;
import k7.PlaylistActions;
import kd.Unit;
import kd.d_2;
import od.Continuation;
import app.ranges.o_2;
import playback.HeroContent;
import playback.LivePlaybackController;
import playback.PlaybackStatusBusy;
import playback.PlaybackStatusIdle;
import qd.SuspendLambda;
import rg.CoroutineScope;
import rg.CoroutineStart;
import rg.a0_2;
import w0.MutableState;
import w0.State;
import w0.q2_2;
import xd.Function2;
import yd.Intrinsics;

import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.ResultKt;

public final class StateSyncAction extends SuspendLambda implements Function2 {

    // Selects which of the merged coroutine bodies runs.
    public final int kind;

    /**
     * Not final because the kind 2 constructor leaves it unset, and create then fills it with the
     * value passed to create.
     */
    public Object target;

    public final Object state;

    public final Object extra;

    public StateSyncAction(ProbeSource probeSource, PollerHandle pollerHandle, Continuation continuation) {
        super(2, continuation);
        this.kind = 2;
        this.state = probeSource;
        this.extra = pollerHandle;
    }

    /**
     * The three MutableState constructors differ only in parameter order. Java picks the overload
     * from the static argument types, and that choice decides which field each argument lands in.
     * create relies on this to put every captured value back into the same field, so the casts in
     * create must keep their types.
     */
    public StateSyncAction(Object target, Object extra, MutableState state, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.target = target;
        this.extra = extra;
        this.state = state;
    }

    public StateSyncAction(Object target, MutableState state, MutableState extra, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.target = target;
        this.state = state;
        this.extra = extra;
    }

    public StateSyncAction(MutableState state, Object target, Object extra, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.state = state;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Returns a fresh instance with the same kind and the same captured objects. Only kind 2 also
     * keeps value, which invoke passes as the scope, because its body hands that scope to a0_2.u.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new StateSyncAction((PlaylistActions) this.target, (MutableState) this.state, (MutableState) this.extra, continuation, 0);
            case 1:
                return new StateSyncAction((String) this.target, (LivePlaybackController) this.extra, (MutableState) this.state, continuation, 1);
            case 2:
                StateSyncAction stateSyncAction = new StateSyncAction((ProbeSource) this.state, (PollerHandle) this.extra, continuation);
                stateSyncAction.target = value;
                return stateSyncAction;
            case 3:
                return new StateSyncAction((LivePlaybackController) this.target, (MutableState) this.state, (MutableState) this.extra, continuation, 3);
            case 4:
                return new StateSyncAction((LivePlaybackController) this.target, (HeroContent) this.extra, (MutableState) this.state, continuation, 4);
            case 5:
                return new StateSyncAction((MutableState) this.state, (DispatchTarget) this.target, (SelectionSet) this.extra, continuation, 5);
            case 6:
                return new StateSyncAction((MutableState) this.state, (State) this.target, (MoviesViewModel) this.extra, continuation, 6);
            case 7:
                return new StateSyncAction((MoviesViewModel) this.target, (MutableState) this.state, (MutableState) this.extra, continuation, 7);
            case 8:
                return new StateSyncAction((MutableState) this.state, (State) this.target, (SeriesViewModel) this.extra, continuation, 8);
            default:
                return new StateSyncAction((SeriesViewModel) this.target, (MutableState) this.state, (MutableState) this.extra, continuation, 9);
        }
    }

    /**
     * Builds a new instance through create and runs its body once with Unit. Every kind except 2
     * discards the body's result and returns Unit, while kind 2 returns what its body returns.
     */
    @Override // xd.Function2
    public final Object invoke(Object scope, Object continuation) {
        switch (this.kind) {
            case 0:
                ((StateSyncAction) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ((StateSyncAction) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                return ((StateSyncAction) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 3:
                ((StateSyncAction) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                ((StateSyncAction) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                ((StateSyncAction) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                ((StateSyncAction) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                ((StateSyncAction) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                ((StateSyncAction) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((StateSyncAction) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    /**
     * Each branch first calls throwOnFailure, so a failed result is rethrown before any state is
     * read. The branch then reads its captured state and returns. The Boolean flags read in kinds
     * 3, 4, 6 and 8 are unboxed directly, so those states must hold non-null values.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // Kind 7 and the default branch use these two orders; the other kinds ignore them.
        SeriesSortOrder defaultOrder = SeriesSortOrder.DEFAULT;
        SeriesSortOrder ratingOrder = SeriesSortOrder.RATING;
        Object extraRef = this.extra;
        Object stateRef = this.state;
        switch (kind) {
            case 0:
                MutableState routeState = (MutableState) extraRef;
                ResultKt.throwOnFailure(result);
                State flagState = (MutableState) stateRef;
                q2_2 slot = PlaylistScreen.stateSlotA;
                Boolean bool = (Boolean) flagState.getValue();
                // A null flag means nothing happens yet, so the route is left alone until the flag
                // is known.
                if (bool != null) {
                    boolean booleanValue = bool.booleanValue();
                    // With no route chosen, true selects HomeRoute.HOME.route and false selects
                    // PlaylistTypeItem.PLAYLIST_TYPE.route. When the route is already home and the
                    // flag is false, the switch goes through dispatch instead of setValue. Any
                    // other existing route is never changed here.
                    if (((String) routeState.getValue()) == null) {
                        routeState.setValue(booleanValue ? HomeRoute.HOME.route : PlaylistTypeItem.PLAYLIST_TYPE.route);
                    } else if (Intrinsics.areEqual((String) routeState.getValue(), HomeRoute.HOME.route) && !booleanValue) {
                        ((PlaylistActions) this.target).dispatch(PlaylistTypeItem.PLAYLIST_TYPE.route, new ActionRouter(2));
                    }
                }
                return unit;
            case 1:
                LivePlaybackController livePlaybackController = (LivePlaybackController) extraRef;
                ResultKt.throwOnFailure(result);
                MutableState currentRouteState = (MutableState) stateRef;
                q2_2 routeSlot = PlaylistScreen.stateSlotA;
                // The old route is read before it is overwritten so that the transition can be
                // checked.
                String previousRoute = (String) currentRouteState.getValue();
                String newRoute = (String) this.target;
                currentRouteState.setValue(newRoute);
                // The mode becomes busy only when all of these hold: the previous route is
                // non-null and passes the o_2.h0 check against "player/", the new route equals
                // LiveTvRoute.LIVE_TV.route, and playback is idle. A null previous route, any
                // other new route, or a non-idle state leaves the mode unchanged.
                if (previousRoute != null && o_2.h0(previousRoute, "player/", false) && Intrinsics.areEqual(newRoute, LiveTvRoute.LIVE_TV.route)
                        && livePlaybackController.playbackState.state.getValue() instanceof PlaybackStatusIdle) {
                    livePlaybackController.setMode2(PlaybackStatusBusy.INSTANCE);
                }
                return unit;
            case 2:
                ResultKt.throwOnFailure(result);
                CoroutineScope coroutineScope = (CoroutineScope) this.target;
                ProbeSource probeSource = (ProbeSource) stateRef;
                PollerHandle pollerHandle = (PollerHandle) extraRef;
                // Two StartupCoroutine objects, built with 1 and then 2 as their last argument,
                // are passed in that order to a0_2.u with the same scope and UNDISPATCHED start.
                // Only the second call's result is returned.
                StartupCoroutine firstTask = new StartupCoroutine(probeSource, pollerHandle, null, 1);
                CoroutineStart start = CoroutineStart.UNDISPATCHED;
                a0_2.u(coroutineScope, null, start, firstTask, 1);
                return a0_2.u(coroutineScope, null, start, new StartupCoroutine(probeSource, pollerHandle, null, 2), 1);
            case 3:
                ResultKt.throwOnFailure(result);
                boolean active = ((Boolean) ((MutableState) stateRef).getValue()).booleanValue();
                MutableState statusState = (MutableState) extraRef;
                // A busy status is turned back to idle only when the active flag is false. When
                // the flag is true, or the status is anything other than busy, nothing is written.
                if (!active && (statusState.getValue() instanceof PlaybackStatusBusy)) {
                    ((LivePlaybackController) this.target).setMode2(PlaybackStatusIdle.INSTANCE);
                }
                return unit;
            case 4:
                LivePlaybackController controller = (LivePlaybackController) this.target;
                ResultKt.throwOnFailure(result);
                // A true flag hands the captured HeroContent to setAudioState. A false flag sets
                // both audio state and playback state to null.
                if (((Boolean) ((MutableState) stateRef).getValue()).booleanValue()) {
                    controller.setAudioState((HeroContent) extraRef);
                } else {
                    controller.setAudioState(null);
                    controller.setPlaybackState(null);
                }
                return unit;
            case 5:
                ResultKt.throwOnFailure(result);
                // Adds each item from the selected set to the current back stack unless the stack
                // already holds it or selectionSet contains it. For example, with set {A, B, C},
                // stack [A] and selectionSet {B}, only C is added.
                Iterator it = ((Iterable) (Set) ((MutableState) stateRef).getValue()).iterator();
                DispatchTarget dispatchTarget = (DispatchTarget) this.target;
                SelectionSet selectionSet = (SelectionSet) extraRef;
                while (it.hasNext()) {
                    Item item = (Item) it.next();
                    // current() and its stack are read again for every item, so later checks see
                    // the items added earlier in this loop.
                    if (!((List) dispatchTarget.current().backStack.flow.getValue()).contains(item) && !selectionSet.contains(item)) {
                        dispatchTarget.current().add(item);
                    }
                }
                return unit;
            case 6:
                ResultKt.throwOnFailure(result);
                State movieVisibleState = (MutableState) stateRef;
                d_2 movieSlot = MovieUiKt.uiSlot;
                // The selected movie id is saved only while the flag is true and a movie is
                // present. A false flag or a null movie writes nothing.
                if (((Boolean) movieVisibleState.getValue()).booleanValue()) {
                    MovieEntity movieEntity = (MovieEntity) ((State) this.target).getValue();
                    if (movieEntity != null) {
                        StateSaver.saveState(movieEntity.id, ((MoviesViewModel) extraRef).selectedMovieIdState, null);
                    }
                }
                return unit;
            case 7:
                ResultKt.throwOnFailure(result);
                State movieQueryState = (MutableState) stateRef;
                d_2 sortSlot = MovieUiKt.uiSlot;
                // The sort is reset only when the query is null and the current order is RATING
                // (compared by identity, which works for enum constants). The reset sets the sort
                // to DEFAULT through sortOrderState.m and clears selectedMovieIdState. A non-null
                // query keeps the rating order.
                if (((String) movieQueryState.getValue()) == null && ((SeriesSortOrder) ((MutableState) extraRef).getValue()) == ratingOrder) {
                    MoviesViewModel moviesViewModel = (MoviesViewModel) this.target;
                    moviesViewModel.sortOrderState.m(null, defaultOrder);
                    moviesViewModel.selectedMovieIdState.set(null);
                }
                return unit;
            case 8:
                ResultKt.throwOnFailure(result);
                // Same rule as kind 6 for series: the id is written into sortMode only while the
                // flag is true and a series is present.
                if (((Boolean) ((MutableState) stateRef).getValue()).booleanValue()) {
                    SeriesEntity seriesEntity = (SeriesEntity) ((State) this.target).getValue();
                    if (seriesEntity != null) {
                        StateSaver.saveState(seriesEntity.id, ((SeriesViewModel) extraRef).sortMode, null);
                    }
                }
                return unit;
            default:
                ResultKt.throwOnFailure(result);
                // This branch handles kind 9 and any value outside 0 to 8. When the query is null
                // and the order is RATING, it passes DEFAULT to selectedId.m. Otherwise nothing
                // changes.
                if (((String) ((MutableState) stateRef).getValue()) == null && ((SeriesSortOrder) ((MutableState) extraRef).getValue()) == ratingOrder) {
                    ((SeriesViewModel) this.target).selectedId.m(null, defaultOrder);
                }
                return unit;
        }
    }
}
