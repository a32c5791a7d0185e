/*
 * Pairs a ChannelEntity with an EpgProgramEntity, with equality over both fields. Both fields are
 * compared through Intrinsics.areEqual.
 */
package app.playback2;

import com.dalridor.data.local.entity.ChannelEntity;
import com.dalridor.data.local.entity.EpgProgramEntity;

import kotlin.jvm.internal.Intrinsics;

/** A channel paired with one of its EPG programs. */
public final class ReplayTarget {
    public final ChannelEntity channel;
    public final EpgProgramEntity program;

    public ReplayTarget(ChannelEntity channel, EpgProgramEntity program) {
        this.channel = channel;
        this.program = program;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ReplayTarget)) return false;
        ReplayTarget other = (ReplayTarget) o;
        if (!Intrinsics.areEqual(channel, other.channel)) return false;
        if (!Intrinsics.areEqual(program, other.program)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as channel.hashCode() * 31 + program.hashCode(). Unlike equals, which accepts
        // nulls, this needs both fields to be non-null.
        int r = channel.hashCode();
        r = r * 31;
        return program.hashCode() + r;
    }

    @Override
    public final String toString() {
        return "ReplayTarget(channel=" + channel + ", program=" + program + ")";
    }
}
