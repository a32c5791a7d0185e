/*
 * Composes one row of a lazy channel list. The item index picks a channel from channels, and that
 * channel's programs come from the programsByChannel map under its key. The channels just before
 * and after that index in channelListState's list supply neighbour programs in the same way. The
 * row's programs, the neighbour programs, the current time, three handlers kept by the composer
 * and the selected id all go to DbUtil.ChannelRow. selectedIdState and playingState are also
 * captured by handlers built here.
 */
package app.epg;

import app.common.StateUpdateLambda;
import app.epg.grid.DbUtil;
import app.selection.SelectionHandler;
import app.ui2.KeyEventHandler2;
import com.dalridor.data.local.entity.ChannelEntity;

import java.util.List;
import java.util.Map;

import w0.p2_2;
import w0.u0_2;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class ChannelRowContent implements xd.p_2 {
    public final List channels;
    public final long epgDate;
    public final xd.n_2 onChannelClick;
    public final xd.k_2 onProgramClick;
    public final p2_2 programsByChannel;
    /**
     * Read separately from channels: the neighbours are taken from its list at index - 1 and index
     * + 1.
     */
    public final u0_2 channelListState;
    public final u0_2 nowMillis;
    public final u0_2 selectedIdState;
    public final u0_2 playingState;

    public ChannelRowContent(List list, long j, xd.n_2 function2, xd.k_2 function1, p2_2 programsByChannel, u0_2 mutableState, u0_2 nowMillis, u0_2 mutableState2, u0_2 mutableState3) {
        this.channels = list;
        this.epgDate = j;
        this.onChannelClick = function2;
        this.onProgramClick = function1;
        this.programsByChannel = programsByChannel;
        this.channelListState = mutableState;
        this.nowMillis = nowMillis;
        this.selectedIdState = mutableState2;
        this.playingState = mutableState3;
    }

    @Override
    public final Object l(Object obj, Object obj2, Object obj3, Object obj4) {
        b0.c_2 lazyItemScope = (b0.c_2) obj;
        int iIntValue = ((Number) obj2).intValue();
        w0.p_2 composer = (w0.p_2) obj3;
        int iIntValue2 = ((Number) obj4).intValue();
        int i;
        // i collects flags from the incoming int: 4 or 2 from composer.f(lazyItemScope), and 32 or
        // 16 from composer.d(index), each only when those bits are unset. Example: incoming 0 with
        // f false and d true gives 2 | 32 = 34, and 34 & 147 = 2, which is not 146.
        if ((iIntValue2 & 6) == 0) {
            i = (composer.f(lazyItemScope) ? 4 : 2) | iIntValue2;
        } else {
            i = iIntValue2;
        }
        if ((iIntValue2 & 48) == 0) {
            i |= composer.d(iIntValue) ? 32 : 16;
        }
        // When composer.T returns false the row is not drawn and composer.W() runs instead.
        if (composer.T(i & 1, (i & 147) != 146)) {
            ChannelEntity channelEntity = (ChannelEntity) this.channels.get(iIntValue);
            composer.c0(-1800455386);
            // Programs are keyed by the channel's tvg id, or by its name when the id is empty.
            String str = channelEntity.tvgId;
            String str2 = str.length() == 0 ? channelEntity.name : str;
            Map map = (Map) this.programsByChannel.getValue();
            List list2 = (List) map.get(str2);
            List list = CollectionsKt.emptyList();
            // A channel with no map entry gets an empty list, so ChannelRow is never given null
            // programs.
            if (list2 == null) {
                list2 = list;
            }
            u0_2 mutableState = this.channelListState;
            // For index 0 this asks for position -1; a null result leaves str3 null and the
            // previous programs empty.
            ChannelEntity channelEntity2 = (ChannelEntity) ld.r_2.G0(iIntValue - 1, (List) mutableState.getValue());
            String str3 = channelEntity2 != null ? channelEntity2.tvgId : null;
            // Same key rule as the row itself, applied only when a neighbour exists; an absent
            // neighbour keeps a null key.
            if (str3 != null && str3.length() == 0) {
                str3 = channelEntity2.name;
            }
            ChannelEntity channelEntity3 = (ChannelEntity) ld.r_2.G0(iIntValue + 1, (List) mutableState.getValue());
            String str4 = channelEntity3 != null ? channelEntity3.tvgId : null;
            if (str4 != null && str4.length() == 0) {
                str4 = channelEntity3.name;
            }
            long jLongValue = ((Number) this.nowMillis.getValue()).longValue();
            composer.c0(-1027885182);
            xd.n_2 function2 = this.onChannelClick;
            boolean zChanged = composer.f(function2) | composer.f(channelEntity);
            Object objRememberedValue = composer.Q();
            w0.e_2 empty = w0.l_2.a;
            // The channel click handler is rebuilt when onChannelClick or the channel object
            // changed, or when the stored value is still empty; otherwise the stored handler is
            // reused.
            if (zChanged || objRememberedValue == empty) {
                objRememberedValue = new KeyEventHandler2(function2, 5, channelEntity);
                composer.n0(objRememberedValue);
            }
            xd.k_2 onClick = (xd.k_2) objRememberedValue;
            Object objRememberedValue2 = a3.q_2.e(-1027881892, composer, false);
            u0_2 mutableState2 = this.selectedIdState;
            // No change check here or for onPlay below: both are built once and keep the first
            // selectedIdState and playingState they captured.
            if (objRememberedValue2 == empty) {
                objRememberedValue2 = new SelectionHandler(3, mutableState2);
                composer.n0(objRememberedValue2);
            }
            xd.k_2 onSelect = (xd.k_2) objRememberedValue2;
            Object objRememberedValue3 = a3.q_2.e(-1027862006, composer, false);
            if (objRememberedValue3 == empty) {
                objRememberedValue3 = new StateUpdateLambda(3, this.playingState);
                composer.n0(objRememberedValue3);
            }
            xd.n_2 onPlay = (xd.n_2) objRememberedValue3;
            composer.p(false);
            // A neighbour key with no map entry falls back to the same empty list used for the
            // row's own programs.
            List previous = str3 != null ? (List) ((Map) this.programsByChannel.getValue()).get(str3) : null;
            List previousPrograms = previous == null ? list : previous;
            List next = str4 != null ? (List) ((Map) this.programsByChannel.getValue()).get(str4) : null;
            List nextPrograms = next != null ? next : list;
            Long selectedId = (Long) mutableState2.getValue();
            DbUtil.ChannelRow(list2, jLongValue, this.epgDate, onClick, onSelect, onPlay, this.onProgramClick, previousPrograms, nextPrograms, selectedId, composer, 1772544);
            composer.p(false);
        } else {
            composer.W();
        }
        return Unit.INSTANCE;
    }
}
