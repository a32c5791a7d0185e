/*
 * Immutable value pairing an id with a float, where equality compares both fields.
 */
package app.evdetix;

import kotlin.jvm.internal.Intrinsics;

/** Progress percentage for an item identified by its internal id. */
public final class KeyAndProgress {
    public final String internalId;
    public final float percent;

    /**
     * Arguments come in the order percent then internalId, the reverse of the field order.
     */
    public KeyAndProgress(final float percent, final String internalId) {
        Intrinsics.checkNotNullParameter(internalId, "internalId");
        this.internalId = internalId;
        this.percent = percent;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof KeyAndProgress)) {
            return false;
        }
        final KeyAndProgress keyAndProgress = (KeyAndProgress)o;
        // Float.compare rather than == makes NaN equal to NaN and 0.0f unequal to -0.0f, which
        // matches Float.hashCode, so equal objects hash alike.
        return Intrinsics.areEqual((Object)this.internalId, (Object)keyAndProgress.internalId) && Float.compare(this.percent, keyAndProgress.percent) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.percent) + this.internalId.hashCode() * 31;
    }

    @Override
    public String toString() {
        return "KeyAndProgress(internalId=" + this.internalId + ", percent=" + this.percent + ")";
    }
}
