/*
 * Per-item content callback for a channel list. For each index it looks up the channel's current
 * and next programme, its favourite and selection membership, a focus modifier and a playing flag,
 * then renders one ChannelRows.ChannelRow. The maps, sets and callbacks are captured once at
 * construction and shared by every item call. The four row actions are ChannelClickAction and
 * ActionRunnable objects. Each is reused from composer.Q() unless composer.f or composer.h reports
 * one of its inputs changed or the stored value is w0.l_2.a; in that case a new one is built and
 * handed to composer.n0.
 */
package app.livetv;

import app.channels.ChannelText;

import app.content.ActionRunnable;

import app.ui.ChannelRows;

import androidx.compose.runtime.MutableState;

import com.dalridor.data.local.entity.ChannelEntity;
import com.dalridor.data.local.entity.EpgProgramEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;
import java.util.Set;
import androidx.compose.ui.Modifier;

public final class ChannelItemContent implements Function4 {

    /**
     * Read by item index with get, so an index past the end of the list throws.
     */
    public final List<ChannelEntity> channels;

    /**
     * Keyed by the channel's tvgId, or by its fallbackId when tvgId is empty; nextPrograms uses
     * the same key.
     */
    public final Map<String, EpgProgramEntity> currentPrograms;

    public final Map<String, EpgProgramEntity> nextPrograms;

    public final Set<String> favorites;

    public final Set<String> selectedKeys;

    /**
     * Index of the row that receives selectedFocus. Any negative value instead gives firstFocus to
     * row 0.
     */
    public final int selectedIndex;

    public final p1.x_2 selectedFocus;

    public final p1.x_2 firstFocus;

    public final ChannelEntity playingChannel;

    public final long playingId;

    /**
     * Holds numeric channel ids, unlike the string keys in favorites, so the two favourite checks
     * below are independent.
     */
    public final Set<Long> favoriteIds;

    public final Function1 onClick;

    public final Function1 onLongClick;

    public final Function1 onFavorite;

    public final ChannelViewModel viewModel;

    public final Function1 onInfo;

    public final MutableState selectedChannel;

    @Override
    public final Object invoke(Object scope, Object indexValue, Object composerValue, Object changedValue) {
        b0.c_2 items = (b0.c_2) scope;
        int index = ((Number) indexValue).intValue();
        w0.p_2 composer = (w0.p_2) composerValue;
        int changed = ((Number) changedValue).intValue();
        Intrinsics.checkNotNullParameter(items, "$this$items");
        // If bits 0x30 of changed are clear, 32 or 16 is ORed in, depending on composer.d(index).
        // The result masked with 0x91 must equal 144, and composer.F() must be true, for the W
        // branch to run. For example, changed 0x80 with composer.d false gives 0x90, and 0x90 &
        // 0x91 = 144.
        if ((((changed & 0x30) == 0 ? changed | (composer.d(index) ? 32 : 16) : changed) & 0x91) == 144 && composer.F()) {
            composer.W();
        } else {
            ChannelEntity channelEntity = this.channels.get(index);
            // The lookup key is tvgId, falling back to fallbackId when tvgId is empty. If both are
            // empty, both programmes are null and both membership flags are false.
            String key = channelEntity.tvgId;
            long id = channelEntity.id;
            if (key.length() == 0) {
                key = channelEntity.fallbackId;
            }
            EpgProgramEntity currentProgram;
            if (key.length() > 0) {
                currentProgram = this.currentPrograms.get(key);
            } else {
                currentProgram = null;
            }
            EpgProgramEntity nextProgram = key.length() > 0 ? this.nextPrograms.get(key) : null;
            boolean inFavorites = key.length() > 0 && this.favorites.contains(key);
            boolean inSelectedKeys = key.length() > 0 && this.selectedKeys.contains(key);
            boolean highlighted = inFavorites || inSelectedKeys;
            // Catch-up needs catchup == 1 and the key in favorites. Membership in selectedKeys
            // alone highlights the row but does not enable catch-up.
            boolean catchupAvailable = channelEntity.catchup == 1 && inFavorites;
            k1.r_2 modifier = Modifier.Companion;
            int selectedIndex = this.selectedIndex;
            // With selectedIndex 3, only row 3 gets selectedFocus. With selectedIndex -1, row 0
            // gets firstFocus. Every other row keeps plain Modifier.Companion.
            if (index == selectedIndex) {
                modifier = p1.d_2.k(modifier, this.selectedFocus);
            } else if (index == 0 && selectedIndex < 0) {
                modifier = p1.d_2.k(modifier, this.firstFocus);
            }
            ChannelEntity playing = this.playingChannel;
            // Compares channel ids only. The flag is false whenever no channel is playing.
            boolean isPlaying = playing != null && playing.id == id;
            String name = channelEntity.name;
            String subtitle = ChannelText.subtitleFor(channelEntity);
            boolean hasCatchupBadge = ChannelText.hasCatchupBadge(channelEntity);
            // Favourite-by-id flag, checked against favoriteIds with the numeric id rather than
            // the string key.
            boolean contains = this.favoriteIds.contains(id);
            composer.c0(242637209);
            Function1 onClick = this.onClick;
            boolean clickChanged = composer.f(onClick) | composer.f(channelEntity);
            Object rememberedClick = composer.Q();
            w0.e_2 empty = w0.l_2.a;
            // The action is rebuilt when the callback or the channel changed, or when nothing is
            // stored yet. Otherwise the stored ChannelClickAction is reused.
            if (clickChanged || rememberedClick == empty) {
                rememberedClick = new ChannelClickAction(onClick, channelEntity, 0);
                composer.n0(rememberedClick);
            }
            Function0 clickAction = (Function0) rememberedClick;
            composer.p(false);
            composer.c0(242639322);
            Function1 onLongClick = this.onLongClick;
            boolean longClickChanged = composer.f(onLongClick) | composer.f(channelEntity);
            Object rememberedLongClick = composer.Q();
            if (longClickChanged || rememberedLongClick == empty) {
                rememberedLongClick = new ChannelClickAction(onLongClick, channelEntity, 1);
                composer.n0(rememberedLongClick);
            }
            Function0 longClickAction = (Function0) rememberedLongClick;
            composer.p(false);
            composer.c0(242641598);
            Function1 onFavorite = this.onFavorite;
            boolean favoriteChanged = composer.f(onFavorite) | composer.f(channelEntity);
            Object rememberedFavorite = composer.Q();
            if (favoriteChanged || rememberedFavorite == empty) {
                rememberedFavorite = new ChannelClickAction(onFavorite, channelEntity, 2);
                composer.n0(rememberedFavorite);
            }
            Function0 favoriteAction = (Function0) rememberedFavorite;
            composer.p(false);
            composer.c0(242644117);
            boolean entityChanged = composer.f(channelEntity);
            ChannelViewModel viewModel = this.viewModel;
            boolean viewModelChanged = entityChanged | composer.h(viewModel);
            Function1 onInfo = this.onInfo;
            boolean infoChanged = viewModelChanged | composer.f(onInfo);
            Object rememberedInfo = composer.Q();
            if (infoChanged || rememberedInfo == empty) {
                // The info action is an ActionRunnable with variant 1 that takes the channel, the
                // view model, onInfo and the selectedChannel state. Its change check covers the
                // view model through composer.h rather than composer.f.
                ActionRunnable infoRunnable = new ActionRunnable(channelEntity, viewModel, onInfo, this.selectedChannel, 1);
                composer.n0(infoRunnable);
                rememberedInfo = infoRunnable;
            }
            Function0 infoAction = (Function0) rememberedInfo;
            composer.p(false);
            // The row gets highlighted (favourite or selected key) and contains (favourite by id)
            // as separate flags, plus the four reused actions and the focus modifier chosen above.
            ChannelRows.ChannelRow(name, subtitle, hasCatchupBadge, currentProgram, nextProgram, this.playingId, highlighted, catchupAvailable, isPlaying, contains, clickAction, longClickAction, favoriteAction, infoAction, modifier, composer, 0);
        }
        return Unit.INSTANCE;
    }

    public ChannelItemContent(List<ChannelEntity> list, Map<String, EpgProgramEntity> map, Map<String, EpgProgramEntity> map2, Set<String> set, Set<String> set2, int i, p1.x_2 selectedFocus, p1.x_2 firstFocus, ChannelEntity channelEntity, long j, Set<Long> set3, Function1 function1, Function1 function12, Function1 function13, ChannelViewModel channelViewModel, Function1 function14, MutableState mutableState) {
        this.channels = list;
        this.currentPrograms = map;
        this.nextPrograms = map2;
        this.favorites = set;
        this.selectedKeys = set2;
        this.selectedIndex = i;
        this.selectedFocus = selectedFocus;
        this.firstFocus = firstFocus;
        this.playingChannel = channelEntity;
        this.playingId = j;
        this.favoriteIds = set3;
        this.onClick = function1;
        this.onLongClick = function12;
        this.onFavorite = function13;
        this.viewModel = channelViewModel;
        this.onInfo = function14;
        this.selectedChannel = mutableState;
    }
}
