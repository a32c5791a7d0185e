/*
 * Wraps variant 0 of SeriesContentLambda in five composition locals from PlaylistScreen. Each run
 * that is not skipped reads the current values of four state holders, pairs them and the selection
 * state with the locals, and composes the content inside provideLocals. The content lambda
 * receives the filter, the actions, the close callback and two of the state holders themselves, so
 * it reads their values itself rather than using the ones read here.
 */
package app.navigation;

import actions.PlaylistActions;

import composable.ComposableLambda;

import filter.Filter;

import functions.Function0;
import functions.Function2;

import lang.Unit;

import runtime.Composables;
import runtime.Composer;
import runtime.MutableState;
import runtime.ProvidableLocal;
import runtime.ProvidedValue;
import runtime.State;

public final class SeriesStateContent implements Function2 {

    public final PlaylistSelectionState navDestination;
    public final MutableState loadingState;
    public final State playlistState;
    public final MutableState countState;
    public final State flagState;
    public final Filter selectedPlaylist;
    public final PlaylistActions scope;
    public final Function0 onClose;
    public final MutableState onSwitch;

    public SeriesStateContent(PlaylistSelectionState navDestination, MutableState loadingState, State playlistState, MutableState countState, MutableState flagState, Filter selectedPlaylist, PlaylistActions scope, Function0 onClose, MutableState onSwitch) {
        this.navDestination = navDestination;
        this.loadingState = loadingState;
        this.playlistState = playlistState;
        this.countState = countState;
        this.flagState = flagState;
        this.selectedPlaylist = selectedPlaylist;
        this.scope = scope;
        this.onClose = onClose;
        this.onSwitch = onSwitch;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ProvidedValue[] providedValueArr = new ProvidedValue[5];
            ProvidableLocal providableLocal = PlaylistScreen.stateSlotA;
            State mutableState = this.loadingState;
            // booleanValue throws NullPointerException when the state holds null; its result is
            // discarded.
            Boolean bool = (Boolean) mutableState.getValue();
            bool.booleanValue();
            providedValueArr[0] = providableLocal.provides(bool);
            providedValueArr[1] = PlaylistScreen.stateSlotC.provides(this.navDestination);
            providedValueArr[2] = PlaylistScreen.stateSlotD.provides((Filter) this.playlistState.getValue());
            // countState must hold a Number, and its value is provided as a long.
            providedValueArr[3] = PlaylistScreen.stateSlotE.provides(((Number) this.countState.getValue()).longValue());
            ProvidableLocal providableLocal2 = PlaylistScreen.stateSlotB;
            Boolean bool2 = (Boolean) this.flagState.getValue();
            // getClass likewise throws NullPointerException when the flag state holds null.
            bool2.getClass();
            providedValueArr[4] = providableLocal2.provides(bool2);
            MutableState mutableState2 = this.onSwitch;
            Filter selectedPlaylist = this.selectedPlaylist;
            PlaylistActions scope = this.scope;
            Function0 onClose = this.onClose;
            // onSwitch goes into the third slot, whose value variant 0 reads as a non-null String,
            // and loadingState goes into the fourth, which that variant hands to its remembered
            // lambda. The composable lambda's key is constant, so it is matched across
            // recompositions.
            Composables.provideLocals(providedValueArr, ComposableLambda.composableLambda(-1892384680, new SeriesContentLambda(selectedPlaylist, scope, onClose, mutableState2, mutableState, 0), composer), composer, 56);
        }
        return Unit.INSTANCE;
    }
}
