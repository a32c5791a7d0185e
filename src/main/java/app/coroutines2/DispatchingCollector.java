/*
 * Handles values from several unrelated flows with one FlowCollector, choosing the action by the
 * variant given at construction and casting owner to the type that variant expects. A variant
 * paired with the wrong owner type fails with ClassCastException on the first emit. Most branches
 * push the emitted value into a state holder or field of the owner. Only the store branch can
 * suspend; every other branch returns Unit at once.
 */
package app.coroutines2;

import android.os.Build;
import android.view.View;

import app.epg.EpgViewModel2;
import app.livetv.LiveTvViewModel;
import app.navigation.PlaylistTypeItem;
import app.player2.PreviewPlayer;
import app.prefs.Preset;
import app.settings.SettingsViewModel;

import com.dalridor.data.local.entity.EpgProgramEntity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import k7.d0_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

import l2.w1_2;

import p0.k_2;

import app.series.sync.s1_2;

import ug.a1_2;

public final class DispatchingCollector implements FlowCollector {
    /**
     * Selects the branch in emit; any value other than 0 to 6 takes the default branch, which
     * expects a SettingsViewModel owner.
     */
    public final int variant;
    public final Object owner;

    public DispatchingCollector(int i, Object obj) {
        this.variant = i;
        this.owner = obj;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                StoreEngine store = (StoreEngine) this.owner;
                // a store that has reached its final state is not flushed again
                if (store.stateCache.currentState() instanceof FinalState) {
                    return unit;
                }
                // When flushState suspends, its COROUTINE_SUSPENDED marker must be passed back
                // unchanged so this emit is resumed later. Otherwise Unit is returned and the
                // flush result is dropped.
                Object flushState = StoreEngine.flushState(store, true, continuation);
                return flushState == CoroutineSingletons.COROUTINE_SUSPENDED ? flushState : unit;
            case 1:
                List<EpgProgramEntity> list = (List) obj;
                a1_2 stateFlow = ((EpgViewModel2) this.owner).channelsState;
                // Groups programs by channelId and keeps the order in which channels first appear.
                // For example, programs p1 on A, p2 on B and p3 on A give {A=[p1,p3], B=[p2]}. An
                // empty list publishes an empty map. A null channelId becomes its own key, since
                // LinkedHashMap accepts null keys.
                LinkedHashMap map = new LinkedHashMap();
                for (EpgProgramEntity epgProgramEntity : list) {
                    String str = epgProgramEntity.channelId;
                    Object obj2 = map.get(str);
                    if (obj2 == null) {
                        obj2 = new ArrayList();
                        map.put(str, obj2);
                    }
                    ((List) obj2).add(epgProgramEntity);
                }
                stateFlow.m(null, map);
                return unit;
            case 2:
                Long l = (Long) obj;
                // A null value is ignored, so epgState keeps whatever it held before.
                if (l != null) {
                    a1_2 stateFlow2 = ((LiveTvViewModel) this.owner).epgState;
                    stateFlow2.m(null, l);
                }
                return unit;
            case 3:
                float floatValue = ((Number) obj).floatValue();
                ((w1_2) this.owner).n.h(floatValue);
                return unit;
            case 4:
                ((PreviewPlayer) this.owner).preset = (Preset) obj;
                return unit;
            case 5:
                int i3 = Build.VERSION.SDK_INT;
                k_2 session = (k_2) this.owner;
                // The handwriting call is made only on API level 34 and above; on older devices
                // this branch does nothing.
                if (i3 >= 34) {
                    session.L().startStylusHandwriting((View) session.o_3);
                }
                return unit;
            case 6:
                ((d0_2) this.owner).k(PlaylistTypeItem.PLAYLIST_TYPE.destination, new s1_2(4));
                return unit;
            default:
                // Default branch: publishes the emitted Boolean into drawerOpen.
                a1_2 drawerOpen = ((SettingsViewModel) this.owner).drawerOpen;
                drawerOpen.m(null, (Boolean) obj);
                return unit;
        }
    }
}
