/*
 * Holds everything one click needs in four untyped fields whose meaning depends on which
 * constructor ran. On invoke it either dispatches on a program's time state or chooses between
 * live and catch-up playback. Each constructor fixes variant, and invoke casts the fields back to
 * the types that variant reads.
 */
package app.ui2;

import com.dalridor.data.local.entity.ChannelEntity;
import com.dalridor.data.local.entity.EpgProgramEntity;
import playback.LiveChannel;
import playback.LivePlaybackController;

/**
 * A click handler. Variant 0 reacts to an EPG program according to its ProgramTimeState, and
 * variant 1 starts live or catch-up playback.
 */
public final class EpgCallback implements xd.Function0 {
    public final int variant;
    /**
     * Variant 0 stores the ProgramTimeState here and variant 1 the LivePlaybackController;
     * argument, firstValue and secondValue likewise change type with the variant.
     */
    public final Object receiver;
    /**
     * In variant 0 it gates playing the channel; in variant 1, true selects catch-up playback and
     * false selects live playback.
     */
    public final boolean enabled;
    public final Object argument;
    public final Object firstValue;
    public final Object secondValue;

    public EpgCallback(ProgramTimeState toggleMode, boolean enabled, xd.Function1 onPlayChannel, EpgProgramEntity program, xd.Function0 onAction) {
        this.variant = 0;
        this.receiver = toggleMode;
        this.enabled = enabled;
        this.argument = onPlayChannel;
        this.firstValue = program;
        this.secondValue = onAction;
    }

    @Override // xd.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                ProgramTimeState toggleMode = (ProgramTimeState) this.receiver;
                xd.Function1 function1 = (xd.Function1) this.argument;
                EpgProgramEntity epgProgramEntity = (EpgProgramEntity) this.firstValue;
                xd.Function0 function0 = (xd.Function0) this.secondValue;
                // Ordinal 0 calls onPlayChannel with the program, but only when enabled; ordinal 1
                // runs onAction if it is not null; ordinal 2 does nothing; any other ordinal
                // throws d9.e_2.
                int ordinal = toggleMode.ordinal();
                if (ordinal == 0) {
                    if (this.enabled) {
                        function1.invoke(epgProgramEntity);
                    }
                } else if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw new d9.e_2();
                    }
                } else if (function0 != null) {
                    function0.invoke();
                }
                return kd.Unit.INSTANCE;
            }
            default: {
                LivePlaybackController livePlaybackController = (LivePlaybackController) this.receiver;
                LiveChannel liveChannel = (LiveChannel) this.argument;
                w0.p2_2 channelState = (w0.p2_2) this.firstValue;
                w0.p2_2 programState = (w0.p2_2) this.secondValue;
                if (this.enabled) {
                    ChannelEntity channel = (ChannelEntity) channelState.getValue();
                    EpgProgramEntity program = (EpgProgramEntity) programState.getValue();
                    // If either state holds null, the click does nothing; otherwise catch-up
                    // starts with 0L as the third argument.
                    if (channel != null && program != null) {
                        livePlaybackController.playCatchup(channel, program, 0L);
                    }
                } else {
                    livePlaybackController.play(liveChannel);
                }
                return kd.Unit.INSTANCE;
            }
        }
    }

    public EpgCallback(boolean enabled, LivePlaybackController livePlaybackController, LiveChannel liveChannel, w0.u0_2 channelState, w0.u0_2 programState) {
        this.variant = 1;
        this.enabled = enabled;
        this.receiver = livePlaybackController;
        this.argument = liveChannel;
        this.firstValue = channelState;
        this.secondValue = programState;
    }
}
