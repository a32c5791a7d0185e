/*
 * Immutable value pairing an EPG program with the name, logo URL and tvg id of its channel, as one
 * replay search result. Two hits are equal when all four stored values match. hashCode and
 * toString also fold in channel fields fixed at zero or null that are not stored.
 */
package app.movies;

import com.dalridor.data.local.entity.EpgProgramEntity;
import kotlin.jvm.internal.Intrinsics;

public final class ReplaySearchHit {
    public final EpgProgramEntity program;
    public final String channelName;
    public final String channelLogoUrl;
    public final String channelTvgId;

    /**
     * Only channelName and channelTvgId go through k_2.f. program and channelLogoUrl are not
     * checked here; equals and hashCode call methods on program, so it must be non-null, while
     * channelLogoUrl may be null.
     */
    public ReplaySearchHit(EpgProgramEntity program, String channelName, String channelLogoUrl, String channelTvgId) {
        Intrinsics.checkNotNullParameter(channelName, "channelName");
        Intrinsics.checkNotNullParameter(channelTvgId, "channelTvgId");
        this.program = program;
        this.channelName = channelName;
        this.channelLogoUrl = channelLogoUrl;
        this.channelTvgId = channelTvgId;
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance is equal at once. Otherwise program is compared with its own equals,
        // so a null program throws here, while the three strings go through the null-safe
        // Intrinsics.areEqual.
        if (this != other) {
            if (other instanceof ReplaySearchHit) {
                ReplaySearchHit replaySearchHit = (ReplaySearchHit) other;
                if (this.program.equals(replaySearchHit.program) && Intrinsics.areEqual(this.channelName, replaySearchHit.channelName) && Intrinsics.areEqual(this.channelLogoUrl, replaySearchHit.channelLogoUrl) && Intrinsics.areEqual(this.channelTvgId, replaySearchHit.channelTvgId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fixed fields enter as constants: each Long.hashCode(0L) adds 0, and *961 is two *31
        // steps around a null field that adds 0. For example, with program hash 1, a null logo and
        // name and tvg id hashes n and t, the result is ((1*31*31 + n)*31*961*31) + t.
        int hashCode = ((((this.program.hashCode() * 31 + Long.hashCode(0L)) * 31 + this.channelName.hashCode()) * 31 + (this.channelLogoUrl == null ? 0 : this.channelLogoUrl.hashCode())) * 961 + Long.hashCode(0L)) * 31;
        return this.channelTvgId.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        // channelInternalId, channelLogoUrlFallback and channelStreamId are printed as fixed 0,
        // null and 0, since no such fields are stored.
        return "ReplaySearchHit(program=" + this.program + ", channelInternalId=0, channelName=" + this.channelName + ", channelLogoUrl=" + this.channelLogoUrl + ", channelLogoUrlFallback=null, channelStreamId=0, channelTvgId=" + this.channelTvgId + ")";
    }
}
