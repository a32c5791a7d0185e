/*
 * Immutable result of an entitlement check: a granted flag, a state string that the constructor
 * rejects when null, a trial end value and a subscription expiry that may be null. equals,
 * hashCode and toString each cover all four fields, so two checks holding the same values compare
 * equal.
 */
package app.epg2;

import kotlin.jvm.internal.Intrinsics;

public final class Entitlement {
    public final boolean entitled;
    public final String state;
    public final long trialEndMs;
    public final Long subExpiryMs;

    public Entitlement(boolean entitled, String state, long trialEndMs, Long subExpiryMs) {
        Intrinsics.checkNotNullParameter(state, "state");
        this.entitled = entitled;
        this.state = state;
        this.trialEndMs = trialEndMs;
        this.subExpiryMs = subExpiryMs;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Entitlement)) return false;
        Entitlement entitlement = (Entitlement) o;
        if (entitled != entitlement.entitled) return false;
        if (!Intrinsics.areEqual(state, entitlement.state)) return false;
        if (trialEndMs != entitlement.trialEndMs) return false;
        return Intrinsics.areEqual(subExpiryMs, entitlement.subExpiryMs);
    }

    @Override
    public int hashCode() {
        // Fields fold in declaration order with the multiplier 31, and a null subExpiryMs
        // contributes 0 instead of calling hashCode on null.
        int result = (Boolean.hashCode(entitled) * 31 + state.hashCode()) * 31;
        result = (result + Long.hashCode(trialEndMs)) * 31;
        return result + (subExpiryMs != null ? subExpiryMs.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Entitlement(entitled=" + entitled + ", state=" + state
                + ", trialEndMs=" + trialEndMs + ", subExpiryMs=" + subExpiryMs + ")";
    }
}
