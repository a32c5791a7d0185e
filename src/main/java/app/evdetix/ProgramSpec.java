package app.evdetix;

import app.animation.Strings;
import app.channel.repository.ChannelCategory;
import app.imageloader.LogFormat;
import app.runtime.RuntimeChecks;
import app.util.DbUtil;

/**
 * Immutable description of one preview program. key, internalProviderId, title and intentUri are
 * required, while description and releaseYear may be null.
 */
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
     * aspectRatio and type are stored as given. ProgramSpecFactory passes 5, with type 0 for
     * movies and 1 for series.
     */
    public ProgramSpec(ChannelCategory key, String internalProviderId, String title, String description, String posterUri, int aspectRatio, int type, Integer releaseYear, String intentUri) {
        RuntimeChecks.checkNotNullParameter(key, "key");
        RuntimeChecks.checkNotNullParameter(internalProviderId, "internalProviderId");
        RuntimeChecks.checkNotNullParameter(title, "title");
        RuntimeChecks.checkNotNullParameter(intentUri, "intentUri");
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
        // key is compared with ==, so specs are equal only when they share the same key instance.
        return this.key == other.key && RuntimeChecks.areEqual(internalProviderId, other.internalProviderId) && RuntimeChecks.areEqual(title, other.title) && RuntimeChecks.areEqual(description, other.description) && posterUri.equals(other.posterUri) && aspectRatio == other.aspectRatio && type == other.type && RuntimeChecks.areEqual(releaseYear, other.releaseYear) && RuntimeChecks.areEqual(intentUri, other.intentUri);
    }

    @Override
    public int hashCode() {
        // Folds every field in declaration order with factor 31. Any field added to equals must be
        // added here too, or equal specs could hash differently.
        int result = Strings.hashWithString(Strings.hashWithString(key.hashCode() * 31, 31, internalProviderId), 31, title);
        String str = description;
        // A null description contributes 0.
        result = Strings.hashWithString((result + (str == null ? 0 : str.hashCode())) * 31, 31, posterUri);
        result = DbUtil.hashCombine(aspectRatio, result, 31);
        result = DbUtil.hashCombine(type, result, 31);
        // A null releaseYear contributes 0.
        result = (result + ((releaseYear != null) ? releaseYear.hashCode() : 0)) * 31;
        return intentUri.hashCode() + result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ProgramSpec(key=");
        sb.append(key);
        sb.append(", internalProviderId=");
        sb.append(internalProviderId);
        sb.append(", title=");
        LogFormat.appendFields(sb, title, ", description=", description, ", posterUri=");
        sb.append(posterUri);
        sb.append(", aspectRatio=");
        sb.append(aspectRatio);
        sb.append(", type=");
        sb.append(type);
        sb.append(", releaseYear=");
        sb.append(releaseYear);
        sb.append(", intentUri=");
        return LogFormat.finish(sb, intentUri, ")");
    }
}
