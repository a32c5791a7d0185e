/*
 * Immutable description of one program row, compared by value in every field. It holds the
 * category key, a provider id, display text, a poster, layout and type codes, an optional release
 * year and the URI to open.
 */
package app.evdetix;

import app.channel.repository.ChannelCategory;
import kotlin.jvm.internal.Intrinsics;

public final class ProgramSpec {
    public final ChannelCategory key;
    public final String internalProviderId;
    public final String title;
    public final String description;
    public final String posterUri;
    public final int aspectRatio;
    public final int type;
    public final Integer releaseYear;
    public final String intentUri;

    /**
     * Only key, internalProviderId, title and intentUri are null-checked; description, posterUri
     * and releaseYear are accepted as given.
     */
    public ProgramSpec(ChannelCategory key, String internalProviderId, String title, String description, String posterUri, int aspectRatio, int type, Integer releaseYear, String intentUri) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(internalProviderId, "internalProviderId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(intentUri, "intentUri");
        this.key = key;
        this.internalProviderId = internalProviderId;
        this.title = title;
        this.description = description;
        this.posterUri = posterUri;
        this.aspectRatio = aspectRatio;
        this.type = type;
        this.releaseYear = releaseYear;
        this.intentUri = intentUri;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ProgramSpec)) return false;
        ProgramSpec other = (ProgramSpec) o;
        // key is compared by reference and the other objects with equals. description and
        // releaseYear go through Intrinsics.areEqual, which treats two nulls as equal.
        return this.key == other.key && Intrinsics.areEqual(internalProviderId, other.internalProviderId) && Intrinsics.areEqual(title, other.title) && Intrinsics.areEqual(description, other.description) && posterUri.equals(other.posterUri) && aspectRatio == other.aspectRatio && type == other.type && Intrinsics.areEqual(releaseYear, other.releaseYear) && Intrinsics.areEqual(intentUri, other.intentUri);
    }

    @Override
    public int hashCode() {
        // Folds all nine fields in declaration order with multiplier 31, counting a null
        // description or releaseYear as 0. intentUri is added last without a further multiply, so
        // equal specs always hash alike.
        int result = (((key.hashCode() * 31 + internalProviderId.hashCode()) * 31) + title.hashCode()) * 31;
        String str = description;
        result = ((result + (str == null ? 0 : str.hashCode())) * 31 + posterUri.hashCode()) * 31;
        result = (result + aspectRatio) * 31;
        result = (result + type) * 31;
        result = (result + ((releaseYear != null) ? releaseYear.hashCode() : 0)) * 31;
        return intentUri.hashCode() + result;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order, with null values shown as null.
        StringBuilder sb = new StringBuilder("ProgramSpec(key=");
        sb.append(key);
        sb.append(", internalProviderId=");
        sb.append(internalProviderId);
        sb.append(", title=");
        sb.append(title).append(", description=").append(description).append(", posterUri=");
        sb.append(posterUri);
        sb.append(", aspectRatio=");
        sb.append(aspectRatio);
        sb.append(", type=");
        sb.append(type);
        sb.append(", releaseYear=");
        sb.append(releaseYear);
        sb.append(", intentUri=");
        return sb.append(intentUri).append(")").toString();
    }
}
