/*
 * Coroutine body with two modes that share one LivePlaybackController and one state holder. Mode 0
 * reads the holder as a nullable String and, unless playback status is PlaybackStatusPlaying, sets
 * status to Idle when the value is null and Busy otherwise. Mode 1 reads the holder as a nullable
 * list of ChannelEntity, maps each through ChannelMapper.fromChannel and passes the mapped list to
 * the controller's channelItems. create copies controller, holder and mode into a new instance,
 * and invoke runs that instance once.
 */
package app.livetv;

import app.movies.ChannelMapper;
import playback.LivePlaybackController;
import playback.PlaybackStatus;
import playback.PlaybackStatusBusy;
import playback.PlaybackStatusIdle;
import playback.PlaybackStatusPlaying;
import com.dalridor.data.local.entity.ChannelEntity;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import ug.a1_2;
import w0.u0_2;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

public final class ChannelListCollector extends SuspendLambda implements Function2 {
    public final int mode;
    public final LivePlaybackController viewModel;
    /**
     * Mode 0 casts its value to String and mode 1 to List, so the caller must supply a holder
     * whose content matches the mode.
     */
    public final u0_2 channelsState;

    public ChannelListCollector(LivePlaybackController livePlaybackController, u0_2 mutableState, Continuation continuation, int i) {
        super(2, continuation);
        this.mode = i;
        this.viewModel = livePlaybackController;
        this.channelsState = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The new instance keeps the same mode. Mode 0 maps to 0, and every other value becomes 1,
        // which invokeSuspend treats the same as any non-zero mode.
        switch (mode) {
            case 0:
                return new ChannelListCollector(viewModel, channelsState, continuation, 0);
            default:
                return new ChannelListCollector(viewModel, channelsState, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        CoroutineScope coroutineScope = (CoroutineScope) scopeArg;
        Continuation continuation = (Continuation) continuationArg;
        // Both modes return Unit after running invokeSuspend on a fresh instance, whatever
        // invokeSuspend returned.
        switch (mode) {
            case 0:
                ((ChannelListCollector) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((ChannelListCollector) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (mode) {
        case 0: {
            ResultKt.throwOnFailure(obj);
            LivePlaybackController livePlaybackController = this.viewModel;
            PlaybackStatus status = (PlaybackStatus) livePlaybackController.session.status.getValue();
            // A Playing status is left untouched here. Only a non-playing status can move between
            // Idle and Busy.
            if (!(status instanceof PlaybackStatusPlaying)) {
                PlaybackStatus newStatus;
                if (((String) channelsState.getValue()) == null) {
                    newStatus = PlaybackStatusIdle.INSTANCE;
                } else {
                    newStatus = PlaybackStatusBusy.INSTANCE;
                }
                // setMode2 is called only when the status actually changes. Example: the status is
                // Idle and the holder contains a non-null String, so Busy is set. If the status is
                // already Busy, nothing is called.
                if (!Intrinsics.areEqual(status, newStatus)) {
                    livePlaybackController.setMode2(newStatus);
                }
            }
            return Unit.INSTANCE;
        }
        default: {
            ResultKt.throwOnFailure(obj);
            Iterable channels = (List) channelsState.getValue();
            // A null list is replaced with CollectionsKt.emptyList() before mapping.
            if (channels == null) {
                channels = CollectionsKt.emptyList();
            }
            // Sized to the channel count, or 10 when the size is not known.
            ArrayList mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(channels, 10));
            Iterator iterator = channels.iterator();
            while (iterator.hasNext()) {
                ChannelEntity entity = (ChannelEntity) iterator.next();
                mapped.add(ChannelMapper.fromChannel(entity));
            }
            a1_2 channelItems = this.viewModel.channelItems;
            channelItems.getClass();
            // An absent channel list still produces a call, with an empty mapped list.
            channelItems.m(null, mapped);
            return Unit.INSTANCE;
        }
        }
    }
}
