/*
 * Immutable description of one audio or subtitle track: its numeric id, a display label that must
 * not be null, an optional language code, and whether it is the selected track. Equality, hash and
 * string form all cover the four fields.
 */
package app.player2;

public final class TrackInfo {
    public final int trackId;
    public final String label;
    public final String language;
    public final boolean isSelected;

    public TrackInfo(int trackId, String label, String language, boolean isSelected) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(label, "label");
        this.trackId = trackId;
        this.label = label;
        this.language = language;
        this.isSelected = isSelected;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackInfo)) {
            return false;
        }
        TrackInfo trackInfo = (TrackInfo) obj;
        if (this.trackId != trackInfo.trackId) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.label, trackInfo.label)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.language, trackInfo.language)) {
            return false;
        }
        // Selection is part of equality, so the same track read before and after it is selected
        // compares unequal.
        if (this.isSelected != trackInfo.isSelected) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order id, label, language, selection, with multiplier 31; a null
        // language contributes 0.
        int hash = (Integer.hashCode(this.trackId) * 31 + this.label.hashCode()) * 31;
        String lang = this.language;
        return Boolean.hashCode(this.isSelected) + ((hash + (lang == null ? 0 : lang.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "TrackInfo(id=" + this.trackId + ", label=" + this.label + ", language=" + this.language + ", isSelected=" + this.isSelected + ")";
    }
}
