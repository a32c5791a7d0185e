package app.epg2;

/**
 * Immutable entitlement snapshot with value equality over all four fields. subExpiryMs is a boxed
 * Long and may be null; trialEndMs is a primitive and is always set.
 */
public final class Entitlement {
    public final boolean entitled;
    public final String state;
    public final long trialEndMs;
    public final Long subExpiryMs;

    public Entitlement(boolean entitled, String state, long trialEndMs, Long subExpiryMs) {
        yd.k_2.f(state, "state");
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
        if (!yd.k_2.a(state, entitlement.state)) return false;
        if (trialEndMs != entitlement.trialEndMs) return false;
        return yd.k_2.a(subExpiryMs, entitlement.subExpiryMs);
    }

    @Override
    public int hashCode() {
        int result = q.b1_2.b(Boolean.hashCode(entitled) * 31, 31, state);
        result = fg.a_2.d(trialEndMs, result, 31);
        // A null subExpiryMs adds 0 to the hash, so it stays consistent with equals treating two
        // nulls as equal.
        return result + (subExpiryMs != null ? subExpiryMs.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Entitlement(entitled=" + entitled + ", state=" + state
                + ", trialEndMs=" + trialEndMs + ", subExpiryMs=" + subExpiryMs + ")";
    }
}
