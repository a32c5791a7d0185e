/*
 * Immutable value bundling a category name with its channel count, an optional channel name, logo
 * URL and EPG programme, and three boolean display flags. Equality, hashing and toString cover all
 * eight fields in constructor order.
 */
package playback;

import com.dalridor.data.local.entity.EpgProgramEntity;

import kotlin.jvm.internal.Intrinsics;

public final class HeroContent {
    public final String categoryName;
    public final int channelCount;
    public final String channelName;
    public final String channelLogoUrl;
    public final EpgProgramEntity program;
    public final boolean showStill;
    public final boolean isBuffering;
    public final boolean noVideo;

    public HeroContent(String categoryName, int channelCount, String channelName, String channelLogoUrl,
            EpgProgramEntity program, boolean showStill, boolean isBuffering, boolean noVideo) {
        // categoryName is the only checked argument and must not be null; channelName,
        // channelLogoUrl and program may be null.
        Intrinsics.checkNotNullParameter(categoryName, "categoryName");
        this.categoryName = categoryName;
        this.channelCount = channelCount;
        this.channelName = channelName;
        this.channelLogoUrl = channelLogoUrl;
        this.program = program;
        this.showStill = showStill;
        this.isBuffering = isBuffering;
        this.noVideo = noVideo;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HeroContent)) {
            return false;
        }
        HeroContent other = (HeroContent) o;
        if (!Intrinsics.areEqual(categoryName, other.categoryName)) {
            return false;
        }
        if (channelCount != other.channelCount) {
            return false;
        }
        if (!Intrinsics.areEqual(channelName, other.channelName)) {
            return false;
        }
        if (!Intrinsics.areEqual(channelLogoUrl, other.channelLogoUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(program, other.program)) {
            return false;
        }
        if (showStill != other.showStill) {
            return false;
        }
        if (isBuffering != other.isBuffering) {
            return false;
        }
        return noVideo == other.noVideo;
    }

    @Override
    public final int hashCode() {
        // Folds fields in the same order as equals with multiplier 31; categoryName is hashed
        // directly since it cannot be null.
        int result = categoryName.hashCode() * 31;
        result = (Integer.hashCode(channelCount) + result) * 31;
        // A null channelName, channelLogoUrl or program adds 0, keeping hashes consistent with the
        // null-safe equality.
        result = (result + (channelName == null ? 0 : channelName.hashCode())) * 31;
        result = (result + (channelLogoUrl == null ? 0 : channelLogoUrl.hashCode())) * 31;
        result = (result + (program != null ? program.hashCode() : 0)) * 31;
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        result = (result + Boolean.hashCode(showStill)) * 31;
        result = (result + Boolean.hashCode(isBuffering)) * 31;
        return Boolean.hashCode(noVideo) + result;
    }

    @Override
    public final String toString() {
        // Fields are printed in constructor order, and null ones appear as null.
        return new StringBuilder("HeroContent(categoryName=").append(categoryName).append(", channelCount=")
                .append(channelCount).append(", channelName=").append(channelName).append(", channelLogoUrl=")
                .append(channelLogoUrl).append(", program=").append(program).append(", showStill=").append(showStill)
                .append(", isBuffering=").append(isBuffering).append(", noVideo=").append(noVideo).append(")")
                .toString();
    }
}
