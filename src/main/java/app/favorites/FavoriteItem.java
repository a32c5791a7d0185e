/*
 * Holds one favorite entry as an immutable value: its content type and id, display strings,
 * optional year and quality, watch progress, a watched flag, a stream URL and a replay flag. The
 * constructor applies a bitmask of defaults to four of these before storing them. equals, hashCode
 * and toString each cover all eleven fields, so two items match only when every field matches.
 */
package app.favorites;

import kotlin.jvm.internal.Intrinsics;

public final class FavoriteItem {
    public final String contentType;
    public final long contentId;
    public final String title;
    public final String rawName;
    public final String posterUrl;
    public final Integer year;
    public final String quality;
    public final float progressPercent;
    public final boolean isWatched;
    public final String streamUrl;
    public final boolean hasReplays;

    // Bits set in defaults make the matching optional parameter take its default value.
    public FavoriteItem(String contentType, long id, String title, String rawName, String posterUrl, Integer year, String quality, float progressPercent, boolean isWatched, String streamUrl, boolean hasReplays, int defaults) {
        // Bit 128 forces progress to 0, bit 256 clears watched, bit 512 gives an empty stream URL
        // and bit 1024 clears replays; for example defaults = 640 (128 + 512) yields progress 0.0
        // and an empty stream, while isWatched and hasReplays keep their arguments.
        float progress = (defaults & 128) != 0 ? 0.0f : progressPercent;
        boolean watched = (defaults & 256) != 0 ? false : isWatched;
        String stream = (defaults & 512) != 0 ? "" : streamUrl;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(rawName, "rawName");
        Intrinsics.checkNotNullParameter(posterUrl, "posterUrl");
        // The stream check runs on the value after defaulting, so a null streamUrl is accepted
        // when bit 512 is set; contentType, year and quality are not checked here.
        Intrinsics.checkNotNullParameter(stream, "streamUrl");
        boolean replays = (defaults & 1024) != 0 ? false : hasReplays;
        this.contentType = contentType;
        this.contentId = id;
        this.title = title;
        this.rawName = rawName;
        this.posterUrl = posterUrl;
        this.year = year;
        this.quality = quality;
        this.progressPercent = progress;
        this.isWatched = watched;
        this.streamUrl = stream;
        this.hasReplays = replays;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FavoriteItem)) {
            return false;
        }
        FavoriteItem favoriteItem = (FavoriteItem) other;
        // Progress is compared with Float.compare, so two NaN values count as equal, while 0.0 and
        // -0.0 do not.
        return Intrinsics.areEqual(this.contentType, favoriteItem.contentType) && this.contentId == favoriteItem.contentId && Intrinsics.areEqual(this.title, favoriteItem.title) && Intrinsics.areEqual(this.rawName, favoriteItem.rawName) && Intrinsics.areEqual(this.posterUrl, favoriteItem.posterUrl) && Intrinsics.areEqual(this.year, favoriteItem.year) && Intrinsics.areEqual(this.quality, favoriteItem.quality) && Float.compare(this.progressPercent, favoriteItem.progressPercent) == 0 && this.isWatched == favoriteItem.isWatched && Intrinsics.areEqual(this.streamUrl, favoriteItem.streamUrl) && this.hasReplays == favoriteItem.hasReplays;
    }

    @Override
    public int hashCode() {
        int hash = q.b1_2.b(q.b1_2.b(q.b1_2.b(fg.a_2.d(this.contentId, this.contentType.hashCode() * 31, 31), 31, this.title), 31, this.rawName), 31, this.posterUrl);
        Integer year = this.year;
        // A null year or quality adds 0 to the hash, which stays consistent with equals, where two
        // nulls count as equal.
        int withYear = (hash + (year == null ? 0 : year.hashCode())) * 31;
        String quality = this.quality;
        return Boolean.hashCode(this.hasReplays) + q.b1_2.b(q.b1_2.e(fg.a_2.b(this.progressPercent, (withYear + (quality != null ? quality.hashCode() : 0)) * 31, 31), 31, this.isWatched), 31, this.streamUrl);
    }

    /**
     * Lists every field in declaration order; a null year or quality prints as "null".
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("FavoriteItem(contentType=");
        builder.append(this.contentType);
        builder.append(", contentId=");
        builder.append(this.contentId);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", rawName=");
        builder.append(this.rawName);
        builder.append(", posterUrl=");
        builder.append(this.posterUrl);
        builder.append(", year=");
        builder.append(this.year);
        builder.append(", quality=");
        builder.append(this.quality);
        builder.append(", progressPercent=");
        builder.append(this.progressPercent);
        builder.append(", isWatched=");
        builder.append(this.isWatched);
        builder.append(", streamUrl=");
        builder.append(this.streamUrl);
        builder.append(", hasReplays=");
        builder.append(this.hasReplays);
        builder.append(")");
        return builder.toString();
    }
}
