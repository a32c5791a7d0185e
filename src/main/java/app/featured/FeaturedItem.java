/*
 * Immutable value holding one movie or series entry, with artwork URLs, descriptive text, optional
 * counts, a badge and a resume position. The constructor stores every argument as a final public
 * field and rejects a null name, posterUrl or backdropUrl. copy rebuilds an instance with a new
 * badge and, depending on one mask bit, a new resume position. equals, hashCode and toString cover
 * all twenty-one fields, so two items with the same kind and id but a different badge or resume
 * position are not equal.
 */
package app.featured;

import app.animation.Strings;
import app.hash.DbUtil;

import kotlin.jvm.internal.Intrinsics;

public final class FeaturedItem {
 public final long id;
 public final MediaKind kind;
 public final String name;
 public final String posterUrl;
 public final String backdropUrl;
 /**
  * Nullable, like most fields below; equals treats two nulls as equal and hashCode counts a null
  * as 0.
  */
 public final Integer year;
 public final String rating;
 public final String quality;
 public final String language;
 public final String duration;
 public final String plot;
 public final String cast;
 public final String director;
 public final String genre;
 public final String streamUrl;
 /**
  * Nullable like year; nothing in this class ties seasonCount or episodeCount to kind.
  */
 public final Integer seasonCount;
 public final Integer episodeCount;
 public final String titleLogoUrl;
 public final String trailerYoutubeKey;
 /**
  * The one field copy always replaces with its argument, so passing null to copy clears it.
  */
 public final String badge;
 /**
  * Compared with == in equals and added last in hashCode through Long.hashCode.
  */
 public final long resumePositionMs;

    /**
     * name, posterUrl and backdropUrl go to Intrinsics.checkNotNullParameter with their names. hashCode calls
     * kind.hashCode(), so kind must not be null.
     */
    public FeaturedItem(MediaKind kind, long id, String name, String posterUrl, String backdropUrl, Integer year, String rating, String quality, String language, String duration, String plot, String cast, String director, String genre, String streamUrl, Integer seasonCount, Integer episodeCount, String titleLogoUrl, String trailerYoutubeKey, String badge, long resumePositionMs) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(posterUrl, "posterUrl");
        Intrinsics.checkNotNullParameter(backdropUrl, "backdropUrl");
        this.kind = kind;
        this.id = id;
        this.name = name;
        this.posterUrl = posterUrl;
        this.backdropUrl = backdropUrl;
        this.year = year;
        this.rating = rating;
        this.quality = quality;
        this.language = language;
        this.duration = duration;
        this.plot = plot;
        this.cast = cast;
        this.director = director;
        this.genre = genre;
        this.streamUrl = streamUrl;
        this.seasonCount = seasonCount;
        this.episodeCount = episodeCount;
        this.titleLogoUrl = titleLogoUrl;
        this.trailerYoutubeKey = trailerYoutubeKey;
        this.badge = badge;
        this.resumePositionMs = resumePositionMs;
    }

    /**
     * Returns a new item that keeps every field of featuredItem except two. badge is always the
     * badge argument. resumePositionMs is the argument unless bit 1048576 (1 << 20) of mask is
     * set, in which case the original position is kept. For example copy(item, null, 0L, 1048576)
     * keeps the old position and drops the badge, while copy(item, "New", 9000L, 0) sets both. No
     * other mask bit has any effect.
     */
    public static FeaturedItem copy(FeaturedItem featuredItem, String badge, long resumePositionMs, int mask) {
        MediaKind kind = featuredItem.kind;
        long id = featuredItem.id;
        String name = featuredItem.name;
        String posterUrl = featuredItem.posterUrl;
        String backdropUrl = featuredItem.backdropUrl;
        Integer year = featuredItem.year;
        String rating = featuredItem.rating;
        String quality = featuredItem.quality;
        String language = featuredItem.language;
        String duration = featuredItem.duration;
        String plot = featuredItem.plot;
        String cast = featuredItem.cast;
        String director = featuredItem.director;
        String genre = featuredItem.genre;
        String streamUrl = featuredItem.streamUrl;
        Integer seasonCount = featuredItem.seasonCount;
        Integer episodeCount = featuredItem.episodeCount;
        String titleLogoUrl = featuredItem.titleLogoUrl;
        String trailerYoutubeKey = featuredItem.trailerYoutubeKey;
        if ((mask & 1048576) != 0) {
            resumePositionMs = featuredItem.resumePositionMs;
        }
        featuredItem.getClass();
        // Unlike the constructor, copy also rejects a null kind before building the result.
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(posterUrl, "posterUrl");
        Intrinsics.checkNotNullParameter(backdropUrl, "backdropUrl");
        return new FeaturedItem(kind, id, name, posterUrl, backdropUrl, year, rating, quality, language, duration, plot, cast, director, genre, streamUrl, seasonCount, episodeCount, titleLogoUrl, trailerYoutubeKey, badge, resumePositionMs);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeaturedItem)) {
            return false;
        }
        FeaturedItem other = (FeaturedItem) obj;
        // kind is an enum and is compared by identity, and id and resumePositionMs are compared as
        // primitives. Every other field goes through Intrinsics.areEqual, which treats two nulls
        // as equal and otherwise uses equals.
        return this.kind == other.kind && this.id == other.id && Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.posterUrl, other.posterUrl) && Intrinsics.areEqual(this.backdropUrl, other.backdropUrl) && Intrinsics.areEqual(this.year, other.year) && Intrinsics.areEqual(this.rating, other.rating) && Intrinsics.areEqual(this.quality, other.quality) && Intrinsics.areEqual(this.language, other.language) && Intrinsics.areEqual(this.duration, other.duration) && Intrinsics.areEqual(this.plot, other.plot) && Intrinsics.areEqual(this.cast, other.cast) && Intrinsics.areEqual(this.director, other.director) && Intrinsics.areEqual(this.genre, other.genre) && Intrinsics.areEqual(this.streamUrl, other.streamUrl) && Intrinsics.areEqual(this.seasonCount, other.seasonCount) && Intrinsics.areEqual(this.episodeCount, other.episodeCount) && Intrinsics.areEqual(this.titleLogoUrl, other.titleLogoUrl) && Intrinsics.areEqual(this.trailerYoutubeKey, other.trailerYoutubeKey) && Intrinsics.areEqual(this.badge, other.badge) && this.resumePositionMs == other.resumePositionMs;
    }

    @Override
    public final int hashCode() {
        // Starts from kind.hashCode(), which throws NullPointerException if kind is null. An
        // enum's hash is identity-based, so the resulting values can differ between runs of the
        // process.
        int hashCode = this.kind.hashCode() * 31;
        // Folds in id and then the three non-null strings through the helpers with multiplier 31,
        // in the same order that equals checks them.
        hashCode = DbUtil.hashLong(this.id, hashCode, 31);
        hashCode = Strings.hashWith(Strings.hashWith(Strings.hashWith(hashCode, 31, this.name), 31, this.posterUrl), 31, this.backdropUrl);
        Integer year = this.year;
        // Each nullable field adds its hash, or 0 when it is null, and then multiplies by 31. With
        // a running value h and a null year, the result is h * 31. Int overflow simply wraps.
        hashCode = (hashCode + (year == null ? 0 : year.hashCode())) * 31;
        String rating = this.rating;
        hashCode = (hashCode + (rating == null ? 0 : rating.hashCode())) * 31;
        String quality = this.quality;
        hashCode = (hashCode + (quality == null ? 0 : quality.hashCode())) * 31;
        String language = this.language;
        hashCode = (hashCode + (language == null ? 0 : language.hashCode())) * 31;
        String duration = this.duration;
        hashCode = (hashCode + (duration == null ? 0 : duration.hashCode())) * 31;
        String plot = this.plot;
        hashCode = (hashCode + (plot == null ? 0 : plot.hashCode())) * 31;
        String cast = this.cast;
        hashCode = (hashCode + (cast == null ? 0 : cast.hashCode())) * 31;
        String director = this.director;
        hashCode = (hashCode + (director == null ? 0 : director.hashCode())) * 31;
        String genre = this.genre;
        hashCode = (hashCode + (genre == null ? 0 : genre.hashCode())) * 31;
        String streamUrl = this.streamUrl;
        hashCode = (hashCode + (streamUrl == null ? 0 : streamUrl.hashCode())) * 31;
        Integer seasonCount = this.seasonCount;
        hashCode = (hashCode + (seasonCount == null ? 0 : seasonCount.hashCode())) * 31;
        Integer episodeCount = this.episodeCount;
        hashCode = (hashCode + (episodeCount == null ? 0 : episodeCount.hashCode())) * 31;
        String titleLogoUrl = this.titleLogoUrl;
        hashCode = (hashCode + (titleLogoUrl == null ? 0 : titleLogoUrl.hashCode())) * 31;
        String trailerYoutubeKey = this.trailerYoutubeKey;
        hashCode = (hashCode + (trailerYoutubeKey == null ? 0 : trailerYoutubeKey.hashCode())) * 31;
        String badge = this.badge;
        // The final step is (h + badgeHash) * 31 + Long.hashCode(resumePositionMs).
        // Long.hashCode(5000) is 5000 because the upper 32 bits are zero.
        return Long.hashCode(this.resumePositionMs) + ((hashCode + (badge != null ? badge.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // Renders every field in the order equals checks them, as FeaturedItem(kind=MOVIE, id=7,
        // name=..., resumePositionMs=0), with null fields printed as null.
        StringBuilder append = new StringBuilder("FeaturedItem(kind=").append(this.kind).append(", id=").append(this.id).append(", name=").append(this.name).append(", posterUrl=").append(this.posterUrl).append(", backdropUrl=").append(this.backdropUrl).append(", year=").append(this.year).append(", rating=").append(this.rating).append(", quality=").append(this.quality).append(", language=").append(this.language).append(", duration=").append(this.duration).append(", plot=").append(this.plot).append(", cast=").append(this.cast).append(", director=").append(this.director).append(", genre=").append(this.genre).append(", streamUrl=").append(this.streamUrl).append(", seasonCount=").append(this.seasonCount).append(", episodeCount=").append(this.episodeCount).append(", titleLogoUrl=").append(this.titleLogoUrl).append(", trailerYoutubeKey=").append(this.trailerYoutubeKey).append(", badge=").append(this.badge).append(", resumePositionMs=");
        append.append(this.resumePositionMs);
        append.append(")");
        return append.toString();
    }
}
