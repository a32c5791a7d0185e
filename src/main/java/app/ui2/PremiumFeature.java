/*
 * Immutable value holding an icon string and two resource ids, with equality, hash and text form
 * covering all three fields.
 */
package app.ui2;

public final class PremiumFeature {
    public final String icon;
    public final int titleRes;
    public final int descRes;

    public PremiumFeature(int titleRes, int descRes, String icon) {
        this.icon = icon;
        this.titleRes = titleRes;
        this.descRes = descRes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PremiumFeature)) {
            return false;
        }
        PremiumFeature otherSlot = (PremiumFeature) other;
        // icon must be non-null for equals and hashCode, because both call methods on it directly.
        if (!this.icon.equals(otherSlot.icon)) {
            return false;
        }
        if (this.titleRes != otherSlot.titleRes) {
            return false;
        }
        return this.descRes == otherSlot.descRes;
    }

    @Override
    public final int hashCode() {
        int resultHash = this.icon.hashCode();
        // Hash: the icon hash times 31 goes to fg.a_2.c with titleRes and 31, and the hash of
        // descRes is added to that result.
        int n = fg.a_2.c(this.titleRes, resultHash*31, 31);
        return Integer.hashCode(this.descRes) + n;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PremiumFeature(icon=");
        sb.append(this.icon);
        sb.append(", titleRes=");
        sb.append(this.titleRes);
        sb.append(", descRes=");
        sb.append(this.descRes);
        sb.append(")");
        return sb.toString();
    }
}
