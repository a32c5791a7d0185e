/*
 * Holds one resumable entry: its content type and id, display text, artwork, stream and saved
 * playback position. The full constructor rejects null title, rawName, posterUrl, streamUrl and
 * episodeSubtitle, and the short constructor fills in movie defaults. equals, hashCode and
 * toString cover all thirteen fields, so two items are equal only when every field matches,
 * including progress and position.
 */
package app.melnenia;

import kotlin.jvm.internal.Intrinsics;

public final class ResumeItem {
    /**
     * The full constructor does not null-check this field, but hashCode calls
     * contentType.hashCode() directly, so callers must pass a non-null value.
     */
    public final String contentType;
    public final long contentId;
    public final String title;
    public final String rawName;
    public final String posterUrl;
    /**
     * Nullable. equals treats two nulls as equal, and hashCode adds 0 for null.
     */
    public final Integer year;
    public final String quality;
    /**
     * Compared with Float.compare, so NaN equals NaN and 0.0 differs from -0.0, which keeps equals
     * consistent with Float.hashCode.
     */
    public final float progressPercent;
    public final String streamUrl;
    public final long positionMs;
    /**
     * Nullable, and left null by the movie constructor.
     */
    public final Long seriesId;
    public final String episodeSubtitle;
    /**
     * Nullable, unlike episodeSubtitle, which must be non-null and is set to an empty string for
     * movies.
     */
    public final String seasonEpisode;

    public ResumeItem(String contentType, long contentId, String title, String rawName, String posterUrl, Integer year, String quality, float progressPercent, String streamUrl, long positionMs, Long seriesId, String episodeSubtitle, String seasonEpisode) {
        // Each check throws NullPointerException naming the parameter, so an item with a missing
        // required field is never built.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(rawName, "rawName");
        Intrinsics.checkNotNullParameter(posterUrl, "posterUrl");
        Intrinsics.checkNotNullParameter(streamUrl, "streamUrl");
        Intrinsics.checkNotNullParameter(episodeSubtitle, "episodeSubtitle");
        this.contentType = contentType;
        this.contentId = contentId;
        this.title = title;
        this.rawName = rawName;
        this.posterUrl = posterUrl;
        this.year = year;
        this.quality = quality;
        this.progressPercent = progressPercent;
        this.streamUrl = streamUrl;
        this.positionMs = positionMs;
        this.seriesId = seriesId;
        this.episodeSubtitle = episodeSubtitle;
        this.seasonEpisode = seasonEpisode;
    }

    public ResumeItem(long contentId, String title, String rawName, String posterUrl, Integer year, String quality, float progressPercent, String streamUrl, long positionMs) {
        // Movie shortcut: contentType "MOVIE", no seriesId or seasonEpisode, and an empty
        // episodeSubtitle so the non-null check passes.
        this("MOVIE", contentId, title, rawName, posterUrl, year, quality, progressPercent, streamUrl, positionMs, null, "", null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ResumeItem)) return false;
        ResumeItem that = (ResumeItem) other;
        if (!Intrinsics.areEqual(contentType, that.contentType)) return false;
        if (contentId != that.contentId) return false;
        if (!Intrinsics.areEqual(title, that.title)) return false;
        if (!Intrinsics.areEqual(rawName, that.rawName)) return false;
        if (!Intrinsics.areEqual(posterUrl, that.posterUrl)) return false;
        if (!Intrinsics.areEqual(year, that.year)) return false;
        if (!Intrinsics.areEqual(quality, that.quality)) return false;
        // Uses Float.compare rather than == so that NaN progress still equals itself.
        int progressCompare = Float.compare(progressPercent, that.progressPercent);
        if (progressCompare != 0) return false;
        if (!Intrinsics.areEqual(streamUrl, that.streamUrl)) return false;
        if (positionMs != that.positionMs) return false;
        if (!Intrinsics.areEqual(seriesId, that.seriesId)) return false;
        if (!Intrinsics.areEqual(episodeSubtitle, that.episodeSubtitle)) return false;
        if (!Intrinsics.areEqual(seasonEpisode, that.seasonEpisode)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the same fields that equals compares, multiplying by 31 at each step, so equal
        // items hash alike. Nullable fields add 0 when null.
        int result = 0;
        result = 31 * result + contentType.hashCode();
        result = 31 * result + Long.hashCode(contentId);
        result = 31 * result + title.hashCode();
        result = 31 * result + rawName.hashCode();
        result = 31 * result + posterUrl.hashCode();
        result = 31 * result + (year == null ? 0 : year.hashCode());
        result = 31 * result + (quality == null ? 0 : quality.hashCode());
        result = 31 * result + Float.hashCode(progressPercent);
        result = 31 * result + streamUrl.hashCode();
        result = 31 * result + Long.hashCode(positionMs);
        result = 31 * result + (seriesId == null ? 0 : seriesId.hashCode());
        result = 31 * result + episodeSubtitle.hashCode();
        result = 31 * result + (seasonEpisode == null ? 0 : seasonEpisode.hashCode());
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ResumeItem(");
        sb.append("contentType=").append(contentType).append(", ");
        sb.append("contentId=").append(contentId).append(", ");
        sb.append("title=").append(title).append(", ");
        sb.append("rawName=").append(rawName).append(", ");
        sb.append("posterUrl=").append(posterUrl).append(", ");
        sb.append("year=").append(year).append(", ");
        sb.append("quality=").append(quality).append(", ");
        sb.append("progressPercent=").append(progressPercent).append(", ");
        sb.append("streamUrl=").append(streamUrl).append(", ");
        sb.append("positionMs=").append(positionMs).append(", ");
        sb.append("seriesId=").append(seriesId).append(", ");
        sb.append("episodeSubtitle=").append(episodeSubtitle).append(", ");
        sb.append("seasonEpisode=").append(seasonEpisode);
        sb.append(")");
        return sb.toString();
    }

    public final String getContentType() { return contentType; }

    public final long getContentId() { return contentId; }

    public final long getPositionMs() { return positionMs; }

    public final Long getSeriesId() { return seriesId; }
}
