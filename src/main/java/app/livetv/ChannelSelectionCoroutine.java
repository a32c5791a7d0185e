/*
 * Suspend lambda with two variants in one class. Variant 0 reconciles a LivePlaybackController's
 * status with an auto-play flag and the selected channel. Variant 1 forwards two strings and a
 * flag to PlayerViewModel.updateNowPlaying. The owner, first and second fields hold different
 * types in each variant, so every cast in create and invokeSuspend relies on variant having been
 * set by the matching constructor. invoke builds a fresh copy through create and runs its
 * invokeSuspend once with Unit.
 */
package app.livetv;

import androidx.compose.runtime.MutableState;

import app.movies.ChannelMapper;

import app.player.PlayerViewModel;

import com.dalridor.data.local.entity.ChannelEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import playback.LivePlaybackController;
import playback.PlaybackStatus;
import playback.PlaybackStatusBusy;
import playback.PlaybackStatusIdle;
import playback.PlaybackStatusPlaying;
import kotlin.ResultKt;

public final class ChannelSelectionCoroutine extends SuspendLambda implements Function2 {
    /**
     * Set to 1 by the PlayerViewModel constructor and to 0 by the LivePlaybackController
     * constructor.
     */
    public final int variant;
    public final Object owner;
    /**
     * In variant 0 this is the MutableState read as a Boolean auto-play switch; in variant 1 it is
     * the first string for updateNowPlaying.
     */
    public final Object first;
    /**
     * In variant 0 this is the MutableState holding the selected ChannelEntity; in variant 1 it is
     * the second string.
     */
    public final Object second;
    public final boolean flag;

    public ChannelSelectionCoroutine(PlayerViewModel viewModel, String first, String second, boolean flag, Continuation continuation) {
        super(2, continuation);
        this.variant = 1;
        this.owner = viewModel;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Copies the fields into a new instance bound to the given continuation. The value
        // argument is not stored.
        switch (variant) {
            case 0:
                {
                    LivePlaybackController controller = (LivePlaybackController) owner;
                    MutableState autoPlayState = (MutableState) first;
                    MutableState channelState = (MutableState) second;
                    return new ChannelSelectionCoroutine(controller, flag, autoPlayState, channelState, continuation);
                }
            default:
                return new ChannelSelectionCoroutine((PlayerViewModel) owner, (String) first, (String) second, flag, continuation);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        int variant = this.variant;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation completion = (Continuation) continuation;
        switch (variant) {
            case 0:
                {
                    // Neither branch of invokeSuspend makes a suspending call, so the whole body
                    // finishes inside this call and Unit is returned.
                    ChannelSelectionCoroutine coroutine = (ChannelSelectionCoroutine) create(coroutineScope, completion);
                    Unit unit = Unit.INSTANCE;
                    coroutine.invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    ChannelSelectionCoroutine coroutine = (ChannelSelectionCoroutine) create(coroutineScope, completion);
                    Unit unit = Unit.INSTANCE;
                    coroutine.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        boolean flag = this.flag;
        Object second = this.second;
        Object first = this.first;
        Object owner = this.owner;
        switch (variant) {
            case 0:
                {
                    // Rethrows if the value it was resumed with is a failure result.
                    ResultKt.throwOnFailure(result);
                    LivePlaybackController controller = (LivePlaybackController) owner;
                    PlaybackStatus status = (PlaybackStatus) controller.playbackStatus.n.getValue();
                    // A playing status is left untouched. Otherwise, auto-play on with flag false
                    // moves the status to busy and plays the selected channel; any other
                    // combination moves it to idle. For example, idle status, auto-play true, flag
                    // false and channel X give busy, then play(ChannelMapper.toPlayItem(X)).
                    if (!(status instanceof PlaybackStatusPlaying)) {
                        if ((Boolean) ((MutableState) first).getValue() && !flag) {
                            // The status is written only when it differs, so a status that is
                            // already busy is not set again.
                            if (!(status instanceof PlaybackStatusBusy)) {
                                controller.setStatus(PlaybackStatusBusy.INSTANCE);
                            }
                            ChannelEntity channel = (ChannelEntity) ((MutableState) second).getValue();
                            // With no selected channel, the status still becomes busy but nothing
                            // is played.
                            if (channel != null) {
                                controller.play(ChannelMapper.toPlayItem(channel));
                            }
                        } else if (!(status instanceof PlaybackStatusIdle)) {
                            controller.setStatus(PlaybackStatusIdle.INSTANCE);
                        }
                    }
                    return unit;
                }
            default:
                ResultKt.throwOnFailure(result);
                ((PlayerViewModel) owner).updateNowPlaying((String) first, (String) second, flag);
                return unit;
        }
    }

    /**
     * In this constructor the flag comes before the two states, unlike the order of the stored
     * fields.
     */
    public ChannelSelectionCoroutine(LivePlaybackController controller, boolean flag, MutableState first, MutableState second, Continuation continuation) {
        super(2, continuation);
        this.variant = 0;
        this.owner = controller;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }
}
