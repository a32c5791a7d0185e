/*
 * Serves eleven small flow callbacks from one suspend lambda class, chosen by variant. The
 * callbacks are predicates over DataStore state, player UI state, sharing commands and recomposer
 * state, debug logging of favorites list sizes, and two preference edits that set a flag to true.
 * invoke builds a fresh instance through create, which copies the variant and stores the argument
 * in input, then runs invokeSuspend on it. No variant suspends. Variants 0, 8, 9 and the default
 * return a Boolean; the rest return Unit after their side effect.
 */
package app.coroutines2;

import android.util.Log;

import app.player.PlayerUiState;
import app.prefs.AppPreferences;

import com.dalridor.data.local.entity.FavoriteEntity;

import androidx.datastore.preferences.core.MutablePreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.SharingCommand;

import androidx.compose.runtime.Recomposer;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

public final class FavoritesLogCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Argument of the current call, set by create and read once by invokeSuspend.
     */
    public Object input;
    /**
     * Chooses the branch in invoke, invokeSuspend and create; create maps any value other than 0
     * to 9 to 10.
     */
    public final int variant;

    /**
     * The first argument is the lambda arity passed to SuspendLambda (create always passes 2); the
     * third selects the behaviour.
     */
    public FavoritesLogCollector(int i, Continuation continuation, int i2) {
        super(i, continuation);
        this.variant = i2;
    }

    /**
     * The first argument is cast to the type the variant expects, so a mismatched type throws
     * ClassCastException before any work is done.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                return ((FavoritesLogCollector) create((androidx.datastore.core.State) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 1:
                // For variants 1 to 7 the body's return value is dropped and Unit returned, since
                // those bodies yield nothing else.
                FavoritesLogCollector favoritesLogCollector = (FavoritesLogCollector) create((List) obj, (Continuation) obj2);
                unit = Unit.INSTANCE;
                favoritesLogCollector.invokeSuspend(unit);
                return unit;
            case 2:
                FavoritesLogCollector favoritesLogCollector2 = (FavoritesLogCollector) create((List) obj, (Continuation) obj2);
                unit = Unit.INSTANCE;
                favoritesLogCollector2.invokeSuspend(unit);
                return unit;
            case 3:
                FavoritesLogCollector favoritesLogCollector3 = (FavoritesLogCollector) create((List) obj, (Continuation) obj2);
                unit = Unit.INSTANCE;
                favoritesLogCollector3.invokeSuspend(unit);
                return unit;
            case 4:
                FavoritesLogCollector favoritesLogCollector4 = (FavoritesLogCollector) create((List) obj, (Continuation) obj2);
                unit = Unit.INSTANCE;
                favoritesLogCollector4.invokeSuspend(unit);
                return unit;
            case 5:
                FavoritesLogCollector favoritesLogCollector5 = (FavoritesLogCollector) create((List) obj, (Continuation) obj2);
                unit = Unit.INSTANCE;
                favoritesLogCollector5.invokeSuspend(unit);
                return unit;
            case 6:
                FavoritesLogCollector favoritesLogCollector6 = (FavoritesLogCollector) create((MutablePreferences) obj, (Continuation) obj2);
                unit = Unit.INSTANCE;
                favoritesLogCollector6.invokeSuspend(unit);
                return unit;
            case 7:
                FavoritesLogCollector favoritesLogCollector7 = (FavoritesLogCollector) create((MutablePreferences) obj, (Continuation) obj2);
                unit = Unit.INSTANCE;
                favoritesLogCollector7.invokeSuspend(unit);
                return unit;
            case 8:
                // Variants 8, 9 and the default pass the Boolean from invokeSuspend back to the
                // caller.
                return ((FavoritesLogCollector) create((PlayerUiState) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 9:
                return ((FavoritesLogCollector) create((SharingCommand) obj, (Continuation) obj2)).invokeSuspend(unit);
            default:
                return ((FavoritesLogCollector) create((Recomposer.State) obj, (Continuation) obj2)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                // Rethrows if this instance was resumed with a failed Result; every variant begins
                // with this check.
                ResultKt.throwOnFailure(obj);
                androidx.datastore.core.State storeState = (androidx.datastore.core.State) this.input;
                // True for any store state other than Final; a Final state gives false.
                return Boolean.valueOf(!(storeState instanceof androidx.datastore.core.Final));
            case 1: {
                ResultKt.throwOnFailure(obj);
                List favorites = (List) this.input;
                int size = favorites.size();
                // Collects each favorite's content type in list order. collectionSizeOrDefault
                // uses the list's own size as capacity, and 10 applies only to iterables without a
                // known size.
                Collection types = new ArrayList(CollectionsKt.collectionSizeOrDefault(favorites, 10));
                Iterator iterator = favorites.iterator();
                while (iterator.hasNext()) {
                    types.add(((FavoriteEntity) iterator.next()).getContentType());
                }
                // Logs at error level under tag FavDbg. For example, three favorites give size=3
                // followed by their three types in list order; an empty list gives size=0
                // types=[].
                Log.e("FavDbg", "rawFavorites emit size=" + size + " types=" + types);
                return unit;
            }
            case 2:
                ResultKt.throwOnFailure(obj);
                // Variants 2 to 5 only log the size of the emitted list and leave the list
                // unchanged.
                Log.e("FavDbg", "movies emit size=" + ((List) this.input).size());
                return unit;
            case 3:
                ResultKt.throwOnFailure(obj);
                Log.e("FavDbg", "series emit size=" + ((List) this.input).size());
                return unit;
            case 4:
                ResultKt.throwOnFailure(obj);
                Log.e("FavDbg", "channels emit size=" + ((List) this.input).size());
                return unit;
            case 5:
                ResultKt.throwOnFailure(obj);
                Log.e("FavDbg", "progress emit size=" + ((List) this.input).size());
                return unit;
            case 6:
                ResultKt.throwOnFailure(obj);
                ((MutablePreferences) this.input).set(AppPreferences.Companion.getEPG_OVERLAP_PURGE_DONE(), Boolean.TRUE);
                return unit;
            case 7:
                ResultKt.throwOnFailure(obj);
                ((MutablePreferences) this.input).set(AppPreferences.Companion.getLEGAL_DISCLAIMER_ACCEPTED(), Boolean.TRUE);
                return unit;
            case 8:
                ResultKt.throwOnFailure(obj);
                PlayerUiState playerUiState = (PlayerUiState) this.input;
                // True only when playing and not loading; for example, isPlaying true with
                // isLoading true gives false.
                return Boolean.valueOf(!playerUiState.isLoading && playerUiState.isPlaying);
            case 9:
                ResultKt.throwOnFailure(obj);
                // True for every command except START, such as STOP or
                // STOP_AND_RESET_REPLAY_CACHE.
                return Boolean.valueOf((SharingCommand) this.input != SharingCommand.START);
            default:
                ResultKt.throwOnFailure(obj);
                // True only once the recomposer reports ShutDown; every earlier state gives false.
                return Boolean.valueOf((Recomposer.State) this.input == Recomposer.State.ShutDown);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                FavoritesLogCollector favoritesLogCollector = new FavoritesLogCollector(2, continuation, 0);
                favoritesLogCollector.input = obj;
                return favoritesLogCollector;
            case 1:
                FavoritesLogCollector favoritesLogCollector2 = new FavoritesLogCollector(2, continuation, 1);
                favoritesLogCollector2.input = obj;
                return favoritesLogCollector2;
            case 2:
                FavoritesLogCollector favoritesLogCollector3 = new FavoritesLogCollector(2, continuation, 2);
                favoritesLogCollector3.input = obj;
                return favoritesLogCollector3;
            case 3:
                FavoritesLogCollector favoritesLogCollector4 = new FavoritesLogCollector(2, continuation, 3);
                favoritesLogCollector4.input = obj;
                return favoritesLogCollector4;
            case 4:
                FavoritesLogCollector favoritesLogCollector5 = new FavoritesLogCollector(2, continuation, 4);
                favoritesLogCollector5.input = obj;
                return favoritesLogCollector5;
            case 5:
                FavoritesLogCollector favoritesLogCollector6 = new FavoritesLogCollector(2, continuation, 5);
                favoritesLogCollector6.input = obj;
                return favoritesLogCollector6;
            case 6:
                FavoritesLogCollector favoritesLogCollector7 = new FavoritesLogCollector(2, continuation, 6);
                favoritesLogCollector7.input = obj;
                return favoritesLogCollector7;
            case 7:
                FavoritesLogCollector favoritesLogCollector8 = new FavoritesLogCollector(2, continuation, 7);
                favoritesLogCollector8.input = obj;
                return favoritesLogCollector8;
            case 8:
                FavoritesLogCollector favoritesLogCollector9 = new FavoritesLogCollector(2, continuation, 8);
                favoritesLogCollector9.input = obj;
                return favoritesLogCollector9;
            case 9:
                FavoritesLogCollector favoritesLogCollector10 = new FavoritesLogCollector(2, continuation, 9);
                favoritesLogCollector10.input = obj;
                return favoritesLogCollector10;
            default:
                FavoritesLogCollector favoritesLogCollector11 = new FavoritesLogCollector(2, continuation, 10);
                favoritesLogCollector11.input = obj;
                return favoritesLogCollector11;
        }
    }
}
